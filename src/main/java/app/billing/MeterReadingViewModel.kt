/*
 * Sends the stored consumer number and this device's details as an encrypted request, then
 * decrypts the reply and publishes it as JSON through LiveData. loadMeterReadings returns its
 * LiveData at once, and fetchResponse runs later inside viewModelScope on the IO dispatcher. Both
 * encryption and decryption use the stored "key", and the call sends the stored "token". Every
 * failure dismisses the progress indicator and shows a toast instead of publishing.
 */
package app.billing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiFactory
import app.ui.base.BaseNavActivity
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import crypto.CryptoUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.PrefsUtils
import kotlinx.coroutines.Dispatchers
import util.AppUtils

class MeterReadingViewModel : ViewModel() {
    /**
     * The returned LiveData gets a value only after a reply is received and decrypted; on any
     * failure it stays empty.
     */
    fun loadMeterReadings(baseActivity: BaseNavActivity): MutableLiveData<JSONObject> {
        val requestModel = RequestModel()
        var decryptedResponse: String? = null
        val responseLiveData = MutableLiveData<JSONObject>()
        val deviceInfo = AppUtils.buildDeviceInfo(baseActivity)
        val jsonObject = JSONObject()
        jsonObject.put("ConsumerNumber", PrefsUtils.getConsumerNumber(baseActivity))

        val deviceInfoJsonObject = JSONObject()
        deviceInfoJsonObject.put("DeviceID", deviceInfo.deviceID).put("PhoneModel", deviceInfo.phoneModel).put("DeviceToken", deviceInfo.deviceToken)
            .put("OS", deviceInfo.os).put("DeviceType", deviceInfo.deviceType).put("AppVersion", deviceInfo.appVersion)
        jsonObject.put("DeviceRequest", deviceInfoJsonObject)

        // Re-serialises the request text through Gson's parser before it is encrypted.
        val requestJson = JsonParser().parse(jsonObject.toString()).toString()
        val encryptedData = CryptoUtils.encrypt(requestJson, PrefsUtils.getString(baseActivity, "key"))
        requestModel.messageRequest = encryptedData
        viewModelScope.launch {
            val deferred = async { fetchResponse(baseActivity, requestModel) }
            val encryptedData = deferred.await()
            // This covers both a missing messageResponse and the empty string that fetchResponse
            // returns when the call throws.
            if (encryptedData.isNullOrEmpty()) {
                baseActivity.dismissProgress()
                AppUtils.showToastOfType(baseActivity, baseActivity.getString(R.string.something_went_wrong), 3)
                return@launch
            }

            // With an empty stored key, decryption is skipped, so decryptedResponse stays null and
            // the failure branch below runs.
            if (PrefsUtils.getString(baseActivity, "key").isNotEmpty()) {
                decryptedResponse = CryptoUtils.decrypt(encryptedData, PrefsUtils.getString(baseActivity, "key"))
            }
            if (decryptedResponse != null) {
                responseLiveData.value = JSONObject(decryptedResponse.toString())
            } else {
                // A reply that could not be read ends like a failed call.
                baseActivity.dismissProgress()
                AppUtils.showToastOfType(baseActivity, baseActivity.getString(R.string.something_went_wrong), 3)
            }
        }
        return responseLiveData
    }

    /**
     * Returns the reply's still-encrypted messageResponse, or an empty string for any exception,
     * so callers never see the exception itself.
     */
    private suspend fun fetchResponse(baseActivity: BaseNavActivity, requestModel: RequestModel): String? {
        return try {
            withContext(Dispatchers.IO) {
                ApiFactory.createApiService()
                    .callEndpoint(PrefsUtils.getString(baseActivity, "token"), "Bill.svc/json/GetSelMeterReadingDetails", requestModel)
                    .messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }

}
