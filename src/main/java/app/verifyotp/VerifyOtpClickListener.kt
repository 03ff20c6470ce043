/*
 * Turns clicks on the verify-OTP screen into one of four actions chosen by a constructor integer:
 * going back, checking the typed contact and asking the activity to request an OTP, resending an
 * OTP, or verifying the six entered digits. Every action reads and writes state held by the
 * activity: lastClickTime as a shared one-second click guard, the view binding, otpBuffer and the
 * two view models. Resend and verify follow one path: they build a JSON body, print it again
 * through Gson and encrypt it with a key read from preferences. They then launch a coroutine in a
 * view model's scope and pass its outcome to an OtpResponseHandler through a fresh LiveData that
 * the activity observes.
 */
package app.verifyotp

import android.os.SystemClock
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes
import com.dalvaria.pngcustomer.ui.verifyOtp.VerifyOtpActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.binding.ObserverWrapper
import app.signup.ResendOtpWithTokenCoroutine
import util.AppUtils
import prefs.PrefsUtils
import crypto.CryptoUtils

/**
 * An [OnClickListener][View.OnClickListener] class for views in [VerifyOtpActivity].
 *
 * @param activity The activity that contains the views.
 * @param mode The action to run: 0 goes back, 1 checks the entered mobile number, landline number or e-mail
 * and requests an OTP for it, 2 resends the OTP, any other value verifies the entered OTP.
 */
class VerifyOtpClickListener(val activity: VerifyOtpActivity, val mode: Int) : View.OnClickListener {
    /**
     * When a view is clicked, this method is called.
     *
     * It hides the keyboard and, unless the last handled click was less than a second ago, runs the action
     * selected by [mode].
     *
     * @param view  The view that was clicked.
     */
    override fun onClick(view: View) {
        // Every branch hides the keyboard before the time check, so a click dropped by the guard
        // still closes the keyboard. lastClickTime lives on the activity, so the guard covers
        // every listener that shares it: if a back click is accepted at 0 ms, a click on any other
        // button on this screen before 1000 ms does nothing beyond hiding the keyboard.
        when (mode) {
            0 -> {
                val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 2)
                // Time since boot is used, so changing the wall clock cannot skip or lock the
                // guard; the time is stored only when a click is accepted.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }
            }

            1 -> {
                AppUtils.hideKeyboard(activity, view)
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    // Emptiness is judged after trimming, so a field of spaces counts as empty. If
                    // verifyType is none of 1, 2 or 3, no error is shown and the click ends with
                    // nothing done.
                    if (activity.binding.etContact.text.toString().trim().isEmpty()) {
                        when (activity.verifyType) {
                            1 -> {
                                activity.binding.etContact.requestFocus()
                                activity.binding.etContact.error = "Please Enter Mobile Number"
                            }

                            2 -> {
                                activity.binding.etContact.requestFocus()
                                activity.binding.etContact.error = "Please Enter Landline Number"
                            }

                            3 -> {
                                activity.binding.etContact.requestFocus()
                                activity.binding.etContact.error = "Please Enter Email Id"
                            }
                        }
                    } else if (TextUtils.isDigitsOnly(activity.binding.etContact.text.trim().toString())) {
                        // Only a lower bound is checked: "98765" is rejected, while any digit
                        // string of ten or more characters, twelve digits for example, goes on.
                        if (activity.binding.etContact.text.toString().trim().length < 10) {
                            activity.binding.etContact.requestFocus()
                            activity.binding.etContact.error = "Invalid Number"
                        } else {
                            val oldNumber = activity.phoneOrEmail
                            // Entering the value already on record is refused with a toast. A null
                            // or empty stored value never matches, so in that case the request
                            // goes ahead.
                            if (oldNumber != null && oldNumber.isNotEmpty() && activity.binding.etContact.text.toString() == oldNumber) {
                                AppUtils.showToastOfType(
                                    activity,
                                    "Your Previous number and Current number are Same",
                                    3
                                )
                                return
                            } else if (AppUtils.isNetworkAvailable(activity)) {
                                // The progress indicator is shown before requestOtp is called;
                                // nothing in this listener takes it down on this path.
                                activity.showProgress(activity)
                                activity.requestOtp()
                            } else {
                                AppUtils.showToastOfType(
                                    activity,
                                    activity.resources.getString(R.string.internet_connection),
                                    0
                                )
                                return
                            }
                        }
                    } else if (!TextUtils.isDigitsOnly(activity.binding.etContact.text.trim().toString())) {
                        if (Patterns.EMAIL_ADDRESS.matcher(
                                activity.binding.etContact.text.trim().toString()
                            ).matches().not()
                        ) {
                            activity.binding.etContact.requestFocus()
                            activity.binding.etContact.error = "Invalid Email Id"
                        } else {
                            val oldEmail = activity.phoneOrEmail
                            // Same rule as for numbers: an exact match with the stored value stops
                            // here with a toast.
                            if (oldEmail != null && oldEmail.isNotEmpty() && activity.binding.etContact.text.toString() == oldEmail) {
                                AppUtils.showToastOfType(
                                    activity,
                                    "Your Previous Email and Current Email are Same",
                                    3
                                )
                                return
                            } else if (AppUtils.isNetworkAvailable(activity)) {
                                activity.showProgress(activity)
                                activity.requestOtp()
                            } else {
                                AppUtils.showToastOfType(
                                    activity,
                                    activity.resources.getString(R.string.internet_connection),
                                    0
                                )
                                return
                            }
                        }
                    }
                }
            }

            2 -> {
                AppUtils.hideKeyboard(activity, view)
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    // The contact field and the send button are locked while the resend runs, so
                    // the value read below cannot be edited during the request.
                    activity.binding.etContact.isEnabled = false
                    activity.binding.btnSendOtp.isEnabled = false
                    activity.binding.etContact.isClickable = false
                    activity.binding.btnSendOtp.isClickable = false
                    activity.binding.resendOtpView.visibility = View.GONE
                    // Old digits are dropped from both the buffer and the six boxes, so a verify
                    // after the resend cannot reuse an earlier code.
                    activity.otpBuffer.clear()
                    activity.showProgress(activity)
                    activity.binding.etOtp1.text.clear()
                    activity.binding.etOtp2.text.clear()
                    activity.binding.etOtp3.text.clear()
                    activity.binding.etOtp4.text.clear()
                    activity.binding.etOtp5.text.clear()
                    activity.binding.etOtp6.text.clear()
                    activity.binding.etOtp1.clearFocus()
                    activity.binding.etOtp2.clearFocus()
                    activity.binding.etOtp3.clearFocus()
                    activity.binding.etOtp4.clearFocus()
                    activity.binding.etOtp5.clearFocus()
                    activity.binding.etOtp6.clearFocus()

                    // Fields are cleared and the progress indicator is shown before connectivity
                    // is checked, so the reset happens even when no request is sent; the
                    // indicator is taken down again when the check fails.
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        activity.dismissProgress()
                        // The resend link comes back, so the user can try again.
                        activity.binding.resendOtpView.visibility = View.VISIBLE
                        AppUtils.showToastOfType(
                            activity,
                            activity.resources.getString(R.string.internet_connection),
                            0
                        )
                    } else {
                        // The activity must have set resendViewModel before this click, or the !!
                        // throws.
                        val res = activity.resendViewModel!!
                        val contactValue = activity.binding.etContact.text.toString()
                        // 2 for a mobile or landline number, 3 for an e-mail
                        val flag = when (activity.verifyType) {
                            1, 2 -> 2
                            3 -> 3
                            else -> 0
                        }
                        // The stored consumer number is turned into text and then into a Long;
                        // toLong throws NumberFormatException unless that text is a plain integer
                        // such as "1234". Any verifyType other than 1, 2 or 3 gives a Flag of 0.
                        val consumerNumber = PrefsUtils.getConsumerNumber(activity).toString()
                        val requestModel = RequestModel()
                        // A mutable holder that starts as an empty string is passed to the
                        // coroutine, so the coroutine gets a shared slot rather than a copied
                        // value.
                        val resultHolder = Ref.ObjectRef<String>()
                        resultHolder.element = ""
                        val deviceInfo = AppUtils.buildDeviceInfo(activity)
                        val messageJson = JSONObject()
                        messageJson.put("BPNumber", consumerNumber.toLong())
                        messageJson.put("Input", contactValue)
                        messageJson.put("Flag", flag)
                        val deviceJson = JSONObject()
                        // buildDeviceInfo must not return null here; the !! throws before any
                        // request is built.
                        deviceJson.put("DeviceID", deviceInfo!!.deviceId)
                        deviceJson.put("PhoneModel", deviceInfo.phoneModel)
                        deviceJson.put("DeviceToken", deviceInfo.deviceToken)
                        deviceJson.put("OS", deviceInfo.os)
                        deviceJson.put("DeviceType", deviceInfo.deviceType)
                        deviceJson.put("AppVersion", deviceInfo.appVersion)
                        messageJson.put("DeviceRequest", deviceJson)
                        // Gson parses the org.json text and prints it again; that string, not the
                        // JSONObject, is what gets encrypted.
                        val prettyJson = JsonParser().parse(messageJson.toString())
                        // The key is read from preferences under "key" at the moment of the click.
                        requestModel.messageRequest = CryptoUtils.encrypt(
                            prettyJson.toString(),
                            PrefsUtils.getString(activity, "key")
                        )
                        // A new LiveData is made for each click and carries only this request's
                        // outcome. It is passed to the coroutine and observed below.
                        val ResendOtpObserver = MutableLiveData<Any?>()
                        // The coroutine runs in the view model's scope, so it is cancelled when
                        // that view model is cleared, not when the activity pauses.
                        res.viewModelScope.launch(
                            block = ResendOtpWithTokenCoroutine(res, ResendOtpObserver, requestModel, resultHolder, activity)
                        )
                        val localResponseHandler = OtpResponseHandler(activity, 0)
                        // Observing after the launch still works, because LiveData gives an active
                        // observer the latest value set, even one set before observe was called.
                        // The activity's lifecycle removes the observer when the activity is
                        // destroyed. Each accepted click adds one more LiveData and observer pair.
                        ResendOtpObserver.observe(activity, ObserverWrapper(3, localResponseHandler))
                    }
                }
            }

            else -> {
                AppUtils.hideKeyboard(activity, view)
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    // Unlike the request branch, this check is on the untrimmed text, so a field
                    // holding only spaces goes on to the OTP step.
                    if (activity.binding.etContact.text.toString().isEmpty()) {
                        when (activity.verifyType) {
                            1 -> {
                                activity.binding.etContact.requestFocus()
                                activity.binding.etContact.error = "Please Enter Mobile Number"
                            }

                            2 -> {
                                activity.binding.etContact.requestFocus()
                                activity.binding.etContact.error = "Please Enter Landline Number"
                            }

                            3 -> {
                                activity.binding.etContact.requestFocus()
                                activity.binding.etContact.error = "Please Enter Email Id"
                            }
                        }
                    } else {
                        val text1 = activity.binding.etOtp1.text.toString().trim()
                        val text2 = activity.binding.etOtp2.text.toString().trim()
                        val text3 = activity.binding.etOtp3.text.toString().trim()
                        val text4 = activity.binding.etOtp4.text.toString().trim()
                        val text5 = activity.binding.etOtp5.text.toString().trim()
                        val text6 = activity.binding.etOtp6.text.toString().trim()
                        // The boxes are joined in order 1 to 6, each trimmed. An empty box makes
                        // the result shorter: "1","2","","4","5","6" gives "12456", five
                        // characters, which the length check below rejects. The buffer is emptied
                        // first, so a retry sends only the digits in the boxes now.
                        activity.otpBuffer.clear()
                        activity.otpBuffer.append(text1)
                        activity.otpBuffer.append(text2)
                        activity.otpBuffer.append(text3)
                        activity.otpBuffer.append(text4)
                        activity.otpBuffer.append(text5)
                        activity.otpBuffer.append(text6)
                        val otpString = activity.otpBuffer.toString()
                        // A result shorter than six characters empties the buffer and stops with a
                        // toast; six or more characters pass.
                        if (otpString.trim().length < 6) {
                            activity.otpBuffer.clear()
                            AppUtils.showToastOfType(
                                activity,
                                activity.getString(R.string.please_enter_otp),
                                0
                            )
                            return
                        } else if (!AppUtils.isNetworkAvailable(activity)) {
                            AppUtils.showToastOfType(
                                activity,
                                activity.resources.getString(R.string.internet_connection),
                                0
                            )
                            return
                        } else {
                            activity.showProgress(activity)
                            // The activity must have set otpViewModel before this click, or the !!
                            // throws.
                            val otpViewModel = activity.otpViewModel!!
                            val updatedValue = activity.binding.etContact.text.toString()
                            val enteredOtp = activity.otpBuffer.toString()
                            // verifyType is sent unchanged as 1, 2 or 3, whereas the resend branch
                            // maps both 1 and 2 to 2.
                            val flag = activity.verifyType
                            val requestModel = RequestModel()
                            val resultHolder = Ref.ObjectRef<String>()
                            resultHolder.element = ""
                            val messageJson = JSONObject()
                            // Profile info must already be stored, or the !! below throws; a
                            // stored profile with no consumer number sends 0.
                            val profileInfo: ProfileInfoRes? = PrefsUtils.getProfileInfo(activity)
                            messageJson.put(
                                "ConsumerNumber",
                                profileInfo!!.consumerNumber ?: 0L
                            )
                            messageJson.put("OTP", enteredOtp)
                            // UpdateValue is the raw contact text, not trimmed.
                            messageJson.put("UpdateValue", updatedValue)
                            messageJson.put("Flag", flag)
                            val prettyJson = JsonParser().parse(messageJson.toString())
                            requestModel.messageRequest = CryptoUtils.encrypt(
                                prettyJson.toString(),
                                PrefsUtils.getString(activity, "key")
                            )
                            val otpResponseObserver = MutableLiveData<Any?>()
                            // This follows the resend pattern: VerifyOtpFlow receives the holder,
                            // the LiveData and the encrypted request. The OtpResponseHandler built
                            // below with 2, rather than the 0 used for resend, receives whatever
                            // the LiveData emits.
                            otpViewModel.viewModelScope.launch(
                                block = VerifyOtpFlow(
                                    activity,
                                    resultHolder,
                                    otpResponseObserver,
                                    otpViewModel,
                                    requestModel
                                )
                            )
                            val localResponseHandler =
                                OtpResponseHandler(activity, 2)
                            otpResponseObserver.observe(activity, ObserverWrapper(3, localResponseHandler))
                        }
                    }
                }
            }
        }
    }
}
