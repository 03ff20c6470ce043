/*
 * Sends a registration resend-OTP request and delivers the decrypted reply as a JSONObject through
 * LiveData. requestResendOtp builds the request JSON with device details, encrypts it into
 * RequestModel.messageRequest, and then launches resendOtp in viewModelScope. resendOtp and
 * resendOtpWithToken post on the IO dispatcher and turn any exception into "", which sends
 * requestResendOtp down its error-toast path. resendOtpWithToken also reads the stored "token"
 * preference and passes it to the token variant of the endpoint.
 */
package app.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiFactory
import app.network.ApiService
import app.network.HttpClientHolder
import app.ui.base.BaseNavActivity
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import crypto.CryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils
import util.ToastType

class RegistrationViewModel : ViewModel() {

    /**
     * The try wraps withContext, so an exception from building the service or from the POST gives
     * "".
     */
    suspend fun resendOtp(requestModel: RequestModel) = try {
        withContext(Dispatchers.IO) {
            val client = HttpClientHolder.getHttpClient()
            val apiService: ApiService = ApiFactory.createApiService()
            return@withContext apiService!!.postResendOtp("Registration.svc/json/ResendOTP", requestModel).messageResponse
        }
    } catch (e: Exception) {
        ""
    }

    suspend fun resendOtpWithToken(requestModel: RequestModel, context: BaseNavActivity) = try {
        withContext(Dispatchers.IO) {
            val client = HttpClientHolder.getHttpClient()
            val apiService: ApiService = ApiFactory.createApiService()
            val token = PrefsUtils.getString(context, "token")
            return@withContext apiService!!.postResendOtpWithToken(token, "Registration.svc/json/ResendOTP", requestModel).messageResponse
        }
    } catch (e: Exception) {
        ""
    }

    /**
     * Returns the LiveData at once. It gets a value once a non-empty reply arrives (null when that
     * reply cannot be decrypted or parsed), and stays unset when the call fails.
     */
    fun requestResendOtp(context: BaseNavActivity, userId: String?, bpNumber: String): MutableLiveData<JSONObject?> {
        val requestModel = RequestModel()
        var responseHolder: String? = null
        val deviceInfo = AppUtils.buildDeviceInfo(context)
        var requestData = JSONObject()
        // A bpNumber that is not numeric, such as "12A", throws NumberFormatException here, before
        // any request is launched.
        requestData.put("BPNumber", bpNumber.toLong())
        requestData.put("Input", userId)
        requestData.put("Flag", 1)

        requestData.put(
            "DeviceRequest", JSONObject()
                .put("DeviceID", deviceInfo.deviceId)
                .put("PhoneModel", deviceInfo.phoneModel)
                .put("DeviceToken", deviceInfo.deviceToken)
                .put("OS", deviceInfo.os)
                .put("DeviceType", deviceInfo.deviceType)
                .put("AppVersion", deviceInfo.appVersion)
        )

        var finalObj = requestData
        // The encrypted payload is Gson's re-serialization of the JSONObject text, not the
        // JSONObject text itself.
        var data = JsonParser().parse(finalObj.toString()).toString()
        val encryptedData = CryptoUtils.encrypt(data, "YOUR_ENCRYPTION_KEY")
        requestModel.messageRequest = encryptedData

        val responseLiveData: MutableLiveData<JSONObject?> = MutableLiveData<JSONObject?>()
        viewModelScope.launch {
            val response = async { resendOtp(requestModel) }.await()
            // Both a null reply and the "" from a failed call take the else branch.
            if (response != null && response.length != 0) {
                responseHolder = CryptoUtils.decrypt(response, "YOUR_ENCRYPTION_KEY")

                // A reply that does not decrypt, or is not JSON, is posted as null, which the
                // handler shows as the generic error.
                val finalObj = responseHolder?.let { runCatching { JSONObject(it) }.getOrNull() }
                responseLiveData.value = finalObj
            }else{
                // Only this branch dismisses the progress; the success path just sets the value.
                context.dismissProgress()
                AppUtils.showToastOfType(context, context.getString(R.string.something_went_wrong), ToastType.ERROR)

            }
        }
        return responseLiveData
    }

}
