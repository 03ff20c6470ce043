/*
 * Routes clicks from the sign-up screen by the number given at construction. 0 and 1 go back, 2
 * sends the BP number to ask for an OTP, 3 submits the six-digit OTP, and any other value asks for
 * a resend. Every branch hides the keyboard first and ignores taps that come within 1000 ms of
 * activity.timestamp; that value lives on the activity, so a tap on one button also blocks the
 * others for that time. Branches 2 and 3 build a JSON body with device details, encrypt it into a
 * RequestModel, and launch a coroutine on viewModelScope that posts into a new MutableLiveData,
 * which a SignupResponseHandler then observes.
 */
package app.signup

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.ObserverWrapper
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.signUp.SignupActivity
import crypto.CryptoUtils
import json.JsonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.AppUtils

// Click handler for the sign-up screen; the number selects which button it serves.
class SignupClickListener(
    private val activity: SignupActivity,
    private val number: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (number) {

            0 -> {
                AppUtils.hideKeyboard(
                    activity,
                    view
                )
                // With timestamp at 5000 ms, a tap at 5600 ms gives 600 < 1000 and is dropped,
                // while a tap at 6000 ms passes and moves timestamp to 6000.
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000L) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }
            }

            // Behaves the same as branch 0: back navigation with the same 1000 ms guard.
            1 -> {
                AppUtils.hideKeyboard(
                    activity,
                    view
                )
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000L) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }
            }

            2 -> {
                AppUtils.hideKeyboard(
                    activity,
                    view
                )
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000L) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    // The empty test uses the raw text, so a field holding only spaces passes it
                    // and then fails the trimmed length test below, which shows Invalid BPNumber.
                    if (activity.binding.bpNumberField.text.toString().isEmpty()) {
                        activity.binding.bpNumberField.requestFocus()
                        activity.binding.bpNumberField.error = "Please Enter BP Number"
                    } else if (activity.binding.bpNumberField.text!!.trim().toString().length >= 8) {
                        // At least 8 trimmed characters are needed: 12345678 goes on to the
                        // request, while 1234567 falls to the Invalid BPNumber branch.
                        activity.showProgress(activity)
                        // Progress is shown before connectivity is checked, so the offline path
                        // has to dismiss it itself.
                        if (!AppUtils.isNetworkAvailable(activity)) {
                            activity.dismissProgress()
                            AppUtils.showToastOfType(
                                activity,
                                activity.resources.getString(R.string.internet_connection),
                                0
                            )
                        } else {
                            // Any countdown already running on the activity is stopped before a
                            // new OTP request goes out.
                            activity.countDownTimer?.cancel()
                            // The !! requires the activity to have set signupViewModel before this
                            // button can be tapped.
                            val viewModel = activity.signupViewModel!!
                            val requestModel = RequestModel()
                            val resultHolder = Ref.ObjectRef<String>()
                            val deviceInfo = AppUtils.getDeviceInfo(activity)
                            val requestJson = JSONObject()
                            // The number sent comes from viewModel.bpNumber, not from the field,
                            // and toLong throws unless that string holds only digits within Long
                            // range.
                            requestJson.put("BPNumber", viewModel.bpNumber.toLong())
                            val deviceRequest = JSONObject()
                            // putDeviceDetails also receives deviceRequest, and its return value
                            // becomes the OS entry.
                            deviceRequest.put(
                                "OS",
                                JsonUtils.putDeviceDetails(deviceInfo, deviceRequest, "DeviceID", "PhoneModel", "DeviceToken")
                            )
                            deviceRequest.put("AppVersion", deviceInfo.appVersion)
                            deviceRequest.put("DeviceType", deviceInfo.deviceType)
                            // A parser built from requestJson, the DeviceRequest key and
                            // deviceRequest turns requestJson's text into the final string, and
                            // that string is what gets encrypted.
                            val requestString = JsonUtils.createParser(requestJson, "DeviceRequest", deviceRequest)
                                .parse(requestJson.toString()).toString()
                            requestModel.data = CryptoUtils.encrypt(requestString, "ENCRYPTION_KEY_PLACEHOLDER")
                            // Each accepted tap gets its own LiveData, so the result of an earlier
                            // tap reaches only that tap's observer.
                            val resultLiveData = MutableLiveData<Any?>()
                            val requestCoroutine = UserRequestCoroutine(
                                resultHolder = resultHolder,
                                resultLiveData = resultLiveData,
                                activity = activity,
                                viewModel = viewModel,
                                requestModel = requestModel
                            )
                            // The coroutine runs on viewModelScope, while the observer added below
                            // is bound to the activity's lifecycle.
                            viewModel.viewModelScope.launch(block = requestCoroutine)
                            val signupResponseHandler =
                                SignupResponseHandler(
                                    activity,
                                    2
                                )
                            val responseObserver = ObserverWrapper(
                                1,
                                signupResponseHandler
                            )
                            // Observing after the launch still delivers the result, because
                            // LiveData hands its latest value to a new observer once the activity
                            // is at least started.
                            resultLiveData.observe(
                                activity,
                                responseObserver
                            )
                        }
                    } else {
                        activity.binding.bpNumberField.requestFocus()
                        activity.binding.bpNumberField.error = "Invalid BPNumber"
                    }
                }
            }

            3 -> {
                AppUtils.hideKeyboard(
                    activity,
                    view
                )
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000L) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    // otpBuilder lives on the activity. It is emptied before the six boxes are
                    // read, so a retry after a rejected OTP sends only the digits typed now.
                    activity.otpBuilder.clear()
                    activity.otpBuilder.append(
                        activity.binding.edtRegisterOtp1.text.toString().trim()
                    )
                    activity.otpBuilder.append(
                        activity.binding.edtRegisterOtp2.text.toString().trim()
                    )
                    activity.otpBuilder.append(
                        activity.binding.edtRegisterOtp3.text.toString().trim()
                    )
                    activity.otpBuilder.append(
                        activity.binding.edtRegisterOtp4.text.toString().trim()
                    )
                    activity.otpBuilder.append(
                        activity.binding.edtRegisterOtp5.text.toString().trim()
                    )
                    activity.otpBuilder.append(
                        activity.binding.edtRegisterOtp6.text.toString().trim()
                    )
                    // Boxes holding 1, 2, nothing, 4, 5 and 6 join to 12456, length 5, so the OTP
                    // is refused and the builder is emptied again.
                    val otp = activity.otpBuilder.toString().trim().toString()
                    if (otp.length < 6) {
                        activity.otpBuilder.clear()
                        AppUtils.showToastOfType(
                            activity,
                            activity.getString(R.string.please_enter_otp),
                            0
                        )
                    } else if (AppUtils.isNetworkAvailable(activity)) {
                        // Connectivity is checked both before and after progress is shown; only
                        // the inner failure has progress to dismiss.
                        activity.showProgress(activity)
                        if (!AppUtils.isNetworkAvailable(activity)) {
                            activity.dismissProgress()
                            AppUtils.showToastOfType(
                                activity,
                                activity.resources.getString(R.string.internet_connection),
                                0
                            )
                        } else {
                            val viewModel = activity.signupViewModel!!
                            val builder = activity.otpBuilder
                            val enteredOtp = builder.toString()
                            val requestModel = RequestModel()
                            val resultHolder = Ref.ObjectRef<String>()
                            val deviceInfo = AppUtils.getDeviceInfo(activity)
                            val requestJson = JSONObject()
                            // BPNumber is sent as a number and OTP as a string, so an OTP such as
                            // 012345 keeps its leading zero.
                            requestJson.put("BPNumber", viewModel.bpNumber.toLong())
                            requestJson.put("OTP", enteredOtp)
                            val deviceRequest = JSONObject()
                            // putDeviceDetails fills deviceRequest first, its result goes to
                            // putOsDetails along with deviceInfo, and the value putOsDetails
                            // returns is stored under AppVersion.
                            deviceRequest.put(
                                "AppVersion",
                                JsonUtils.putOsDetails(
                                    deviceRequest,
                                    "OS",
                                    JsonUtils.putDeviceDetails(deviceInfo, deviceRequest, "DeviceID", "PhoneModel", "DeviceToken"),
                                    deviceInfo,
                                    "DeviceType"
                                )
                            )
                            val requestString = JsonUtils.createParser(requestJson, "DeviceRequest", deviceRequest)
                                .parse(requestJson.toString()).toString()
                            requestModel.data = CryptoUtils.encrypt(requestString, "ENCRYPTION_KEY_PLACEHOLDER")
                            val resultLiveData = MutableLiveData<Any?>()
                            // On a non-empty reply, VerifyOtpCoroutine decrypts it and posts a
                            // JSONObject, or null if the text is not a JSON object; on an empty
                            // reply it dismisses progress and shows the something-went-wrong toast
                            // itself, and posts nothing.
                            val requestCoroutine = VerifyOtpCoroutine(
                                resultHolder = resultHolder,
                                resultLiveData = resultLiveData,
                                viewModel = viewModel,
                                requestModel = requestModel,
                                activity = activity
                            )
                            viewModel.viewModelScope.launch(block = requestCoroutine)
                            // The handler is built with 0 here, while the send branch passes 2 and
                            // the resend branch passes 1.
                            val signupResponseHandler =
                                SignupResponseHandler(
                                    activity,
                                    0
                                )
                            val responseObserver = ObserverWrapper(
                                1,
                                signupResponseHandler
                            )
                            resultLiveData.observe(
                                activity,
                                responseObserver
                            )
                        }
                    } else {
                        // This failure happens before progress is shown, so only the toast is
                        // needed.
                        AppUtils.showToastOfType(
                            activity,
                            activity.resources.getString(R.string.internet_connection),
                            0
                        )
                    }
                }
            }

            else -> {
                // Any number other than 0 to 3 lands here and asks for the OTP to be resent.
                AppUtils.hideKeyboard(
                    activity,
                    view
                )
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000L) {
                    // The BP field and send button are locked and the resend link is hidden, so
                    // none of them can start another request while this one runs.
                    activity.binding.bpNumberField.isEnabled = false
                    activity.binding.sendOtpButton.isEnabled = false
                    activity.binding.bpNumberField.isClickable = false
                    activity.binding.sendOtpButton.isClickable = false
                    activity.binding.resendCodeText.visibility = View.GONE
                    activity.timestamp = SystemClock.elapsedRealtime()
                    activity.otpBuilder.clear()
                    activity.showProgress(activity)
                    // The six boxes are emptied and lose focus, so the new code goes into blank
                    // fields; each !! requires the EditText to have non-null text.
                    activity.binding.edtRegisterOtp1.text!!.clear()
                    activity.binding.edtRegisterOtp2.text!!.clear()
                    activity.binding.edtRegisterOtp3.text!!.clear()
                    activity.binding.edtRegisterOtp4.text!!.clear()
                    activity.binding.edtRegisterOtp5.text!!.clear()
                    activity.binding.edtRegisterOtp6.text!!.clear()
                    activity.binding.edtRegisterOtp1.clearFocus()
                    activity.binding.edtRegisterOtp2.clearFocus()
                    activity.binding.edtRegisterOtp3.clearFocus()
                    activity.binding.edtRegisterOtp4.clearFocus()
                    activity.binding.edtRegisterOtp5.clearFocus()
                    activity.binding.edtRegisterOtp6.clearFocus()
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        activity.dismissProgress()
                        // The resend link comes back, so the user can try again.
                        activity.binding.resendCodeText.visibility = View.VISIBLE
                        AppUtils.showToastOfType(
                            activity,
                            activity.resources.getString(R.string.internet_connection),
                            0
                        )
                    } else {
                        val signupResponseHandler =
                            SignupResponseHandler(
                                activity,
                                1
                            )
                        val responseObserver = ObserverWrapper(
                            1,
                            signupResponseHandler
                        )
                        // requestResendOtp returns the LiveData to observe; otpViewModel, otpType
                        // and signupViewModel must all be set, or the !! throws.
                        activity.otpViewModel!!.requestResendOtp(
                            activity,
                            activity.otpType!!,
                            activity.signupViewModel!!.bpNumber.toString()
                        ).observe(
                            activity,
                            responseObserver
                        )
                    }
                }
            }
        }
    }
}
