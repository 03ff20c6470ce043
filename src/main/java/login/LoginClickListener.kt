/*
 * Handles taps on the login screen: one case checks the typed fields, builds a device-tagged JSON
 * request, encrypts it and sends it through LoginViewModel, while the others open the
 * forgot-password or sign-up screen. Every case reads and writes activity.timestamp as a
 * one-second guard against repeated taps. The login reply is decrypted and parsed inside the view
 * model's coroutine. The parsed result is then passed to the screen through a MutableLiveData
 * watched by an ObserverWrapper around ApiResponseHandler.
 */
package login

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
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.DeviceInfo
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.forgotPassword.ForgotPasswordActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import com.dalvaria.pngcustomer.ui.signUp.SignupActivity
import crypto.CryptoUtils
import json.JsonUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.AppUtils
import util.ToastType

/**
 * action picks the case: 0 submits the login, 1 opens forgot-password, and any other value opens
 * sign-up.
 */
class LoginClickListener(val activity: LoginActivity,val action:Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                AppUtils.hideKeyboard(activity, v)
                // Taps less than 1000 ms after the last accepted one are dropped. For example, a
                // last tap at 5000 and a new one at 5600 gives 600, so the click ends, and a
                // dropped tap does not move timestamp.
                if (SystemClock.elapsedRealtime() - activity.timestamp < 1000) return
                activity.timestamp = SystemClock.elapsedRealtime()

                // The text is trimmed before checking, so input of only spaces counts as empty.
                val consumerNumber = activity.binding.firstInput.text!!.trim()

                if (consumerNumber.toString().isEmpty()) {
                    activity.binding.firstInput.error = "Field is required"
                    return
                } else if (consumerNumber.toString().length < 8) {
                    activity.binding.firstInput.error = "Invalid BPNumber"
                    return
                }
                val password = activity.binding.secondInput.text!!.trim()
                if (password.toString().isEmpty()) {
                    activity.binding.secondInput.error = "Field is required"
                    return
                }
                // The network check runs after field validation, so field errors still show
                // offline, and before showProgress, so no spinner appears when nothing is sent.
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToastOfType(
                        activity,
                        activity.resources.getString(R.string.internet_connection),
                        0
                    )
                    return
                }
                activity.showProgress(activity)
                val viewModel = activity.loginViewModel.value
                val requestModel: RequestModel = RequestModel()
                var decrypted: String? = null
                val deviceInfo: DeviceInfo = AppUtils.buildDeviceInfo(activity)
                val body: JSONObject = JSONObject()
                body.put("ConsumerNumber", viewModel.consumerNumber)
                body.put("FirstName", viewModel.password)
                val deviceRequest: JSONObject = JSONObject()
                // The inner call runs first, so the device fields go into deviceRequest before the
                // app fields. "AppVersion" holds whatever putOsDetails returns.
                deviceRequest.put(
                    "AppVersion", JsonUtils.putOsDetails(
                        deviceRequest, "OS", JsonUtils.putDeviceDetails(
                            deviceInfo,
                            deviceRequest,
                            "DeviceID",
                            "PhoneModel",
                            "DeviceToken"
                        ), deviceInfo, "DeviceType"
                    )
                )
                // The string form of the parsed result becomes the plaintext that is encrypted
                // into messageRequest.
                val requestData = JsonUtils.createParser(
                    body,
                    "DeviceRequest",
                    deviceRequest
                )
                    .parse(body.toString()).toString()
                val encryptRequest = CryptoUtils.encrypt(requestData, "YOUR_ENCRYPTION_KEY")
                requestModel.messageRequest = encryptRequest

                val liveData = MutableLiveData<JSONObject>() // MutableLiveData to hold the result
                // onClick returns right after launching, and the result reaches the screen only
                // through liveData.
                viewModel.viewModelScope.launch {
                    val response =
                        async { viewModel.login(requestModel) }.await()
                    // After fetching data
                    if (!response.isNullOrEmpty()) {
                        decrypted = CryptoUtils.decrypt(response, "YOUR_ENCRYPTION_KEY")
                        // A reply that does not decrypt, or is not JSON, is posted as null: the
                        // handler's generic error.
                        if (decrypted != null) {
                            val rawData = decrypted.toString()
                            val jsonObject = runCatching { JSONObject(rawData) }.getOrNull()
                            liveData.value = jsonObject
                        } else {
                            liveData.value = null
                        }
                    } else {
                        //other errors
                        activity.dismissProgress()
                        // Reached for a null or empty reply. Since login returns an empty string
                        // when its call throws, failures end here with the progress dismissed and
                        // an error toast, and liveData is never set.
                        AppUtils.showToastOfType(
                            activity,
                            activity.getString(R.string.something_went_wrong),
                            ToastType.ERROR
                        )
                    }
                }

                // The activity is the lifecycle owner, so delivery waits until it is started and
                // stops once it is destroyed. Each accepted login tap creates a new LiveData and
                // observer.
                liveData.observe(
                    activity,
                    ObserverWrapper(
                        13,
                        ApiResponseHandler(9, activity)
                    )
                )
            }
            1 -> {
                // The guard subtracts timestamp from the value CommonUtils.hideKeyboard returns
                // and ends the click when the result is under 1000. An accepted tap stores
                // elapsedRealtime.
                if (CommonUtils.hideKeyboard(v,activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager, InputMethodManager.HIDE_NOT_ALWAYS) - activity.timestamp < 1000) return
                activity.timestamp = SystemClock.elapsedRealtime()
                val intent = Intent(activity, ForgotPasswordActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            else -> {
                // Uses the same guard and slide transition as the forgot-password case, with the
                // sign-up screen as the target.
                if (CommonUtils.hideKeyboard(v,activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager, InputMethodManager.HIDE_NOT_ALWAYS) - activity.timestamp < 1000) return
                activity.timestamp = SystemClock.elapsedRealtime()
                val intent = Intent(activity, SignupActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
