/*
 * Handles the back and submit clicks on the password-creation screen. Submit hides the keyboard,
 * drops clicks less than a second apart, and checks the two password fields and the network. It
 * then builds a JSON body with the BP number, password and device details. That body is encrypted
 * into a RequestModel and sent through the activity's GeneratePasswordViewModel in its
 * viewModelScope. The decrypted reply is posted to a fresh LiveData that an ApiResponseHandler
 * observes.
 */
package app.password

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import app.home.CommonUtils
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.generatePassword.GeneratePasswordActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.AppUtils
import crypto.CryptoUtils

class GeneratePasswordClickListener(
    private val activity: GeneratePasswordActivity,
    private val buttonId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (buttonId) {

            0 -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (CommonUtils.hideKeyboard(
                        v,
                        imm,
                        2
                    ) - activity.timeStamp >= 1000L
                ) {
                    // Goes to the login screen without finishing this activity; the stamp is set
                    // first so a quick second tap is dropped.
                    activity.timeStamp = SystemClock.elapsedRealtime()
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            else -> {
                AppUtils.hideKeyboard(activity, v)

                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - activity.timeStamp < 1000L) return


                // The stamp is taken before validation, so even a click that fails a check below
                // blocks the next one for a second.
                activity.timeStamp = SystemClock.elapsedRealtime()
                val binding = activity.binding

                // Checks run in order and stop at the first failure: empty password, weak
                // password, empty confirmation, then mismatch.
                if (binding.passwordField.text.toString().isEmpty()) {
                    binding.passwordField.requestFocus()
                    binding.passwordField.error = "Please Enter New Password"
                    return
                }

                if (!AppUtils.isValidPassword(binding.passwordField.text.toString())) {
                    binding.passwordField.requestFocus()
                    binding.passwordField.error = activity.getString(R.string.password_validation)
                    return
                }

                if (binding.confirmField.text.toString().isEmpty()) {
                    binding.confirmField.requestFocus()
                    binding.confirmField.error = "Please Enter Confirm Password"
                    return
                }

                if (binding.passwordField.text.toString() !=
                    binding.confirmField.text.toString()
                ) {
                    AppUtils.showToastOfType(
                        activity,
                        "Confirm Password Not Match With New Password",
                        3
                    )
                    return
                }

                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToastOfType(
                        activity,
                        activity.resources.getString(R.string.internet_connection),0
                    )
                    return
                }

                // On this path progress is dismissed here only when the reply is null or empty.
                activity.showProgress(activity)

                // generateViewModel must already be set, and bpNumber must be numeric text, or the
                // lines below throw.
                val viewModel = activity.generateViewModel!!
                val bpNumber = activity.bpNumber.toString()

                val request = RequestModel()
                var resultData: String? = null

                val deviceInfo = AppUtils.buildDeviceInfo(activity)

                val jsonRequest = JSONObject().apply {
                    put("BPNumber", bpNumber.toLong())
                    // The password sent is the view model's password property, not read from
                    // passwordField here.
                    put("Password", viewModel.password)
                }

                val jsonDeviceInfo = JSONObject().apply {
                    put("DeviceID", deviceInfo.deviceId)
                    put("PhoneModel", deviceInfo.model)
                    put("DeviceToken", deviceInfo.token)
                    put("OS", deviceInfo.osVersion)
                    put("DeviceType", deviceInfo.deviceType)
                    put("AppVersion", deviceInfo.appVersion)
                }

                // Gives a body shaped like
                // {"BPNumber":123,"Password":...,"DeviceRequest":{"DeviceID":...}}.
                jsonRequest.put("DeviceRequest", jsonDeviceInfo)

                // Gson re-parses the text and its toString writes compact JSON, which is the
                // string encrypted.
                val encryptedRequest = JsonParser().parse(
                    jsonRequest.toString()
                )

                // The request body is sent encrypted
                request.messageRequest =
                    CryptoUtils.encrypt(encryptedRequest.toString(), "YOUR_ENCRYPTION_KEY")

                // A new LiveData is made per submit; the observer added below still receives the
                // reply, since LiveData hands its latest value to an observer once it is active.
                val postLiveData = MutableLiveData<JSONObject>()

                viewModel.viewModelScope.launch {

                    val result = async {
                        viewModel.generatePassword(request)
                    }.await()

                    // Null and empty, including the empty string the view model returns on an
                    // exception, both end here without posting anything.
                    if (result == null || result.isEmpty()) {
                        activity.dismissProgress()
                        AppUtils.showToastOfType(
                            activity,
                            activity.getString(R.string.something_went_wrong),3
                        )
                        return@launch
                    }

                val key = "YOUR_ENCRYPTION_KEY"

                // Decrypts with the same key literal used to encrypt the request.
                val updatedResult = CryptoUtils.decrypt(result, key)
                    resultData = updatedResult

                    // When decryption yields null, or the text is not JSON, null is posted and the
                    // observer shows the generic error.
                    if (resultData != null) {
                        postLiveData.value = runCatching { JSONObject(resultData.toString()) }.getOrNull()
                    } else {
                        postLiveData.value = null
                    }
                }

                val observer = ApiResponseHandler(
                    5,
                    activity
                )

                // Each submit registers its own observer on its own LiveData, tied to the
                // activity's lifecycle.
                postLiveData.observe(
                    activity,
                    ObserverWrapper(
                        8,
                        observer
                    )
                )
            }

        }
    }
}
