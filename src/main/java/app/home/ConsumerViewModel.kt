/*
 * Builds an encrypted request holding the stored consumer number and device details, sends it to
 * the refreshed-login-data endpoint, and hands back the decrypted reply as a JSONObject through
 * LiveData. loadConsumerData assembles and encrypts the request, then launches a coroutine in
 * viewModelScope that awaits refreshLoginData, which makes the call on the IO dispatcher and turns
 * any exception into an empty string. The returned LiveData gets a value only on success. On
 * failure the activity's progress is dismissed and a toast shown instead. The prefs entry "key" is
 * used both to encrypt the request and to decrypt the reply.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiFactory
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import crypto.CryptoUtils
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils

class ConsumerViewModel() : ViewModel() {

    /**
     * Returns a new LiveData on each call, set at most once, so callers must observe this exact
     * instance.
     */
    fun loadConsumerData(activity: BaseNavActivity): MutableLiveData<JSONObject> {

        val requestModel = RequestModel()

        // Starts empty so that, when no decryption happens, the check below takes the failure
        // branch.
        var replyJson: String? = ""

        val deviceInfo = AppUtils.buildDeviceInfo(activity)


        val request = JSONObject().apply {

            put("ConsumerNumber", PrefsUtils.getConsumerNumber(activity))
        }


        val deviceRequest = JSONObject().apply {

            // This object is passed to both helpers, and whatever putOsDetails returns is stored
            // under AppVersion.
            put("AppVersion", JsonUtils.putOsDetails(this, "OS", JsonUtils.putDeviceDetails(deviceInfo, this, "DeviceID", "PhoneModel", "DeviceToken"), deviceInfo, "DeviceType"))
        }


        // Adds the device block to the request and normalises the JSON text
        val requestJson = JsonUtils.createParser(
            input = request,
            type ="DeviceRequest",
            requestParams = deviceRequest
            ).parse(request.toString())


        // The request body is only this encrypted text.
        requestModel.messageRequest = CryptoUtils.encrypt(requestJson.toString(), PrefsUtils.getString(activity, "key"))


        val liveData = MutableLiveData<JSONObject>()


        viewModelScope.launch {

            // An async that is awaited at once runs the call sequentially; the coroutine resumes
            // on viewModelScope's main dispatcher, so liveData.value can be set directly.
            val response = async(block = { refreshLoginData(activity, requestModel) }).await()

            // Covers both a null messageResponse and the empty string returned after an exception.
            if (!response.isNullOrEmpty()) {

                // The response is encrypted with the stored key
                if (PrefsUtils.getString(activity, "key").isNotEmpty()) {

                    // If the stored key is empty, replyJson keeps its initial empty string.
                    replyJson = CryptoUtils.decrypt(response, PrefsUtils.getString(activity, "key"))
                }
                if (!replyJson.isNullOrEmpty()) {

                    liveData.value = JSONObject(replyJson.toString())
                } else {
                    // A reply that could not be read ends like a failed call.
                    activity.dismissProgress()
                    AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), 3)
                }
            } else {

                // Dismissing progress here matters because observers never receive a value on
                // failure.
                activity.dismissProgress()
                AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), 3)
            }
        }
        return liveData
    }

    // Any failure yields an empty response
    suspend fun refreshLoginData(activity: BaseNavActivity, requestModel: RequestModel): String? = try {

        withContext(Dispatchers.IO) {

            val apiService = ApiFactory.createApiService()

            // The token from prefs and the endpoint path are passed per call, and only the
            // messageResponse of the result is returned.
            apiService.getRefreshedLoginData(
                PrefsUtils.getString(activity, "token"),
                "Users.svc/json/GetRefresedLoginData_V02",
                requestModel
            ).messageResponse
        }

    } catch (e: Exception) {


       ""
    }
}
