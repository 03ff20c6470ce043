/*
 * Handles taps on the forgot-password screen, with the branch fixed by the action code given at
 * construction: 0 closes the screen, 1 requests an OTP for the BP number, 2 submits the six-digit
 * OTP, and any other value asks for the OTP to be resent. All four branches share
 * activity.resendTime as a one-second debounce, so a tap within 1000 ms of the last accepted tap
 * on any of them is ignored. Actions 1 and 2 build a JSON message plus a DeviceRequest object,
 * encrypt it into a RequestModel, call ForgotPasswordViewModel on its viewModelScope, decrypt the
 * reply and post it through a fresh MutableLiveData that the activity observes. The BP number sent
 * is read from the view model, not from the text field.
 */
package app.forgotpassword

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.forgotPassword.ForgotPasswordActivity

import crypto.CryptoUtils

import json.JsonUtils

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

import util.AppUtils

/**
 * The activity is kept for the listener's whole lifetime; every branch reads and writes its
 * fields, binding views and view models directly.
 */
class ForgotPasswordClickListener(
    private val activity: ForgotPasswordActivity,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Each branch hides the keyboard before checking the debounce, so the keyboard goes away even
     * on a tap that is then ignored.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val inputMethodManager =
                    activity.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 2)
                // Worked example: resendTime 5000 and now 5600 gives 600, so the tap is ignored;
                // at 6000 the gap is exactly 1000, the tap passes and resendTime becomes 6000.
                if (SystemClock.elapsedRealtime() - activity.resendTime >= 1000) {
                    activity.resendTime = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }
            }
            1 -> {
                AppUtils.hideKeyboard(activity, v)
                // The timestamp is refreshed before the field is validated, so a tap rejected for
                // an empty or short number still starts a new one-second window.
                if (SystemClock.elapsedRealtime() - activity.resendTime < 1000) return
                activity.resendTime = SystemClock.elapsedRealtime()
                if (activity.binding.bpNumberField.text.toString().isEmpty()) {
                    activity.binding.bpNumberField.requestFocus()
                    activity.binding.bpNumberField.error = "Please Enter BP Number"
                    return
                }
                // The length check uses the trimmed text, so "  1234567 " counts as 7 characters
                // and fails.
                val bpNumberTrimmed = activity.binding.bpNumberField.text!!.trim()
                if (bpNumberTrimmed.toString().length < 8) {
                    activity.binding.bpNumberField.requestFocus()
                    activity.binding.bpNumberField.error = "Invalid BPNumber"
                    return
                }
                // Progress is shown before the network check, so the offline path below must
                // dismiss it before returning.
                activity.showProgress(activity)
                if (!AppUtils.isNetworkAvailable(activity)) {
                    activity.dismissProgress()
                    AppUtils.showToastOfType(
                        activity, activity.resources.getString(R.string.internet_connection),
                        0
                    )
                    return
                }
                val ctx = activity
                val timer = activity.countDownTimer
                // Any countdown already running on the activity is cancelled before a new OTP is
                // requested.
                timer?.cancel()
                val viewModel = activity.forgotPasswordViewModel!!
                val bpNumber = viewModel.bpNumber
                val mRequestModel = RequestModel()
                var messageResult: String? = null
                val deviceInfo = AppUtils.buildDeviceInfo(ctx)
                // toLong throws NumberFormatException for an empty or non-numeric string, so
                // viewModel.bpNumber must already hold digits when this branch runs.
                val messageRequest = JSONObject().apply {
                    put("BPNumber", bpNumber.toLong())
                }
                // The nested JsonUtils calls receive this same object and deviceInfo, and the
                // value the outer call returns is stored under "AppVersion".
                val deviceRequest = JSONObject().apply {
                    put(
                        "AppVersion",
                        JsonUtils.putOsDetails(
                            this, "OS",
                            JsonUtils.putDeviceDetails(
                                deviceInfo,
                                this,
                                "DeviceID",
                                "PhoneModel",
                                "DeviceToken"
                            ),
                            deviceInfo, "DeviceType"
                        )
                    )
                }

                // The device object is handed to the parser under "DeviceRequest"; the text it
                // produces from the message is the plaintext that gets encrypted.
                val requestJson =
                    JsonUtils.createParser(messageRequest, "DeviceRequest", deviceRequest)
                        .parse(messageRequest.toString())
                        .toString()
                val encrypted = CryptoUtils.encrypt(
                    requestJson,
                    "ENCRYPTION_KEY_PLACEHOLDER"
                )
                // Only the encrypted string goes into the RequestModel; the plain JSON is not
                // kept.
                mRequestModel.messageRequest = encrypted
                // A new LiveData is made on every accepted tap, and each tap registers another
                // observer on it, bound to the activity's lifecycle.
                val response = MutableLiveData<Any>()
                // async followed at once by await runs the call in sequence; the switch to the IO
                // dispatcher happens inside the view model.
                viewModel.viewModelScope.launch {
                    val responseModelDeferred =
                        async { viewModel.requestForgotPassword(mRequestModel) }
                    val responseModel = responseModelDeferred.await()
                    // The view model returns "" when its call throws, so null or empty here covers
                    // both a missing reply field and a failed request; response is never set, so
                    // the observer is not called.
                    if (responseModel.isNullOrEmpty()) {
                        activity.dismissProgress()
                        AppUtils.showToastOfType(
                            activity, activity.getString(R.string.something_went_wrong),
                            3
                        )
                    } else {
                        messageResult =
                            CryptoUtils.decrypt(responseModel, "ENCRYPTION_KEY_PLACEHOLDER")

                        // If decryption yields null, or the text is not JSON, null is set and the
                        // observer below shows the generic error.
                        if (messageResult != null) {
                            // runCatching turns a JSONException from non-JSON text into null, so
                            // the observer gets either a JSONObject or null.
                            val responseJson =
                                runCatching { JSONObject(messageResult.toString()) }.getOrNull()
                            response.value = responseJson
                        } else {
                            response.value = null
                        }
                    }
                }
                // The activity's forgotPasswordResponse receives every value posted, including
                // null for an unreadable reply.
                response.observe(activity) {
                    activity.forgotPasswordResponse(it)
                }
            }
            2 -> {
                AppUtils.hideKeyboard(activity, v)
                if (SystemClock.elapsedRealtime() - activity.resendTime >= 1000) {
                    activity.resendTime = SystemClock.elapsedRealtime()
                    // The debounce timestamp is updated before the OTP is checked, so a rejected
                    // short OTP still blocks taps for one second.
                    val input1 = activity.binding.edtForgotOtp1.text.toString().trim()
                    // The six single-digit boxes are concatenated into activity.otpBuffer, emptied
                    // first so a retry after a rejected OTP sends only the digits typed now; one
                    // empty box makes the total shorter than 6.
                    activity.otpBuffer.clear()
                    activity.otpBuffer.append(input1)
                    activity.otpBuffer.append(activity.binding.edtForgotOtp2.text.toString().trim())
                    activity.otpBuffer.append(activity.binding.edtForgotOtp3.text.toString().trim())
                    activity.otpBuffer.append(activity.binding.edtForgotOtp4.text.toString().trim())
                    activity.otpBuffer.append(activity.binding.edtForgotOtp5.text.toString().trim())
                    activity.otpBuffer.append(activity.binding.edtForgotOtp6.text.toString().trim())
                    val otpStr = activity.otpBuffer.toString()
                    val trimOtp = otpStr.trim()
                    // Worked example: boxes "1", "2", "", "4", "5", "6" give "12456", length 5, so
                    // the buffer is cleared and a toast asks for the OTP; the check is only a
                    // minimum, so longer input passes.
                    if (trimOtp.length < 6) {
                        activity.otpBuffer.clear()
                        AppUtils.showToastOfType(
                            activity, activity.getString(R.string.please_enter_otp),
                            0
                        )
                        return
                    }
                    // Progress is shown only once the network is found available; offline, the
                    // method returns with just a toast.
                    if (AppUtils.isNetworkAvailable(activity)) {
                        activity.showProgress(activity)
                    } else {
                        AppUtils.showToastOfType(
                            activity, activity.resources.getString(R.string.internet_connection),
                            0
                        )
                        return
                    }
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        activity.dismissProgress()
                        AppUtils.showToastOfType(
                            activity, activity.resources.getString(R.string.internet_connection),
                            0
                        )
                        return
                    }
                    val ctx = activity
                    val viewModel = activity.forgotPasswordViewModel!!
                    val bpNumber = viewModel.bpNumber
                    // The OTP is taken from the buffer and sent as a string, so a leading zero
                    // such as in "012345" is kept.
                    val otp = activity.otpBuffer.toString()
                    val mRequestModel = RequestModel()
                    var messageResult: String? = null
                    val deviceInfo = AppUtils.buildDeviceInfo(ctx)
                    val messageRequest = JSONObject().apply {
                        // BPNumber goes out as a Long and OTP as a String in the same message
                        // object.
                        put("BPNumber", bpNumber.toLong())
                        put("OTP", otp)
                    }
                    val deviceRequest = JSONObject().apply {
                        put(
                            "AppVersion",
                            JsonUtils.putOsDetails(
                                this, "OS",
                                JsonUtils.putDeviceDetails(
                                    deviceInfo,
                                    this,
                                    "DeviceID",
                                    "PhoneModel",
                                    "DeviceToken"
                                ),
                                deviceInfo, "DeviceType"
                            )
                        )
                    }

                    val requestJson =
                        JsonUtils.createParser(messageRequest, "DeviceRequest", deviceRequest)
                            .parse(messageRequest.toString()).toString()
                    val encrypted =
                        CryptoUtils.encrypt(requestJson, "ENCRYPTION_KEY_PLACEHOLDER")
                    mRequestModel.messageRequest = encrypted
                    val response = MutableLiveData<Any>()
                    viewModel.viewModelScope.launch {
                        // The reply is handled as in action 1, except that it goes to the verify
                        // endpoint and is delivered to verifyOtpResponse.
                        val responseModelDeferred = async { viewModel.verifyOtp(mRequestModel) }
                        val responseModel = responseModelDeferred.await()
                        if (responseModel.isNullOrEmpty()) {
                            activity.dismissProgress()
                            AppUtils.showToastOfType(
                                activity, activity.getString(R.string.something_went_wrong),
                                3
                            )
                        } else {
                            messageResult =
                                CryptoUtils.decrypt(responseModel, "ENCRYPTION_KEY_PLACEHOLDER")

                            if (messageResult != null) {
                                val responseJson =
                                    runCatching { JSONObject(messageResult.toString()) }.getOrNull()
                                response.value = responseJson
                            } else {
                                response.value = null
                            }
                        }
                    }
                    response.observe(activity) {
                        activity.verifyOtpResponse(it)
                    }
                }
            }
            else -> {
                // Reached for any action value other than 0, 1 or 2.
                AppUtils.hideKeyboard(activity, v)

                // The debounce is checked before any UI change, so an ignored tap leaves the
                // fields and link untouched.
                if (SystemClock.elapsedRealtime() - activity.resendTime < 1000) return
                // The number field and send button are locked and the resend link hidden while a
                // resend is pending.
                activity.binding.bpNumberField.isEnabled = false
                activity.binding.sendOtpButton.isEnabled = false
                activity.binding.bpNumberField.isClickable = false
                activity.binding.sendOtpButton.isClickable = false
                activity.binding.resendCodeText.visibility = View.GONE
                // The timestamp is set only after the debounce passes and the controls are locked.
                activity.resendTime = SystemClock.elapsedRealtime()
                activity.otpBuffer.clear()
                activity.showProgress(activity)
                // The boxes are emptied so old digits cannot be combined with the ones typed after
                // the resend; text!! requires each Editable to be non-null.
                activity.binding.edtForgotOtp1.text!!.clear()
                activity.binding.edtForgotOtp2.text!!.clear()
                activity.binding.edtForgotOtp3.text!!.clear()
                activity.binding.edtForgotOtp4.text!!.clear()
                activity.binding.edtForgotOtp5.text!!.clear()
                activity.binding.edtForgotOtp6.text!!.clear()
                activity.binding.edtForgotOtp1.clearFocus()
                activity.binding.edtForgotOtp2.clearFocus()
                activity.binding.edtForgotOtp3.clearFocus()
                activity.binding.edtForgotOtp4.clearFocus()
                activity.binding.edtForgotOtp5.clearFocus()
                activity.binding.edtForgotOtp6.clearFocus()
                // When offline, only the resend link is restored; the number field and send button
                // stay disabled.
                if (!AppUtils.isNetworkAvailable(activity)) {
                    activity.dismissProgress()
                    // The resend link comes back, so the user can try again.
                    activity.binding.resendCodeText.visibility = View.VISIBLE
                    AppUtils.showToastOfType(
                        activity, activity.resources.getString(R.string.internet_connection),
                        0
                    )
                    return
                }
                // otpText falls back to "" when null, and the BP number comes from the
                // forgot-password view model; the returned LiveData is observed and each value
                // passed to resendOtpResponse.
                val data = activity.otpViewModel!!.requestResendOtp(
                    activity,
                    activity.otpText ?: "",
                    activity.forgotPasswordViewModel!!.bpNumber
                )
                data.observe(activity) {
                    activity.resendOtpResponse(it)
                }
            }
        }
    }
}
