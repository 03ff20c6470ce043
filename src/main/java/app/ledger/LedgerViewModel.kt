/*
 * Loads the customer ledger. loadLedger builds a JSON request of the consumer number and device
 * details, encrypts it with the stored key, and starts a coroutine that fetches the encrypted
 * reply off the main thread, decrypts it with the same key and sets the result on a LiveData
 * returned at once. A thrown call ends in the same toast path as an empty reply.
 */
package app.ledger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiFactory
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.google.gson.JsonParser
import crypto.CryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils

class LedgerViewModel : ViewModel() {
    /**
     * Asks for the consumer's ledger with the stored token and key. The decrypted reply is set on
     * the returned LiveData; a failed call dismisses the progress and shows an error toast instead.
     */
    fun loadLedger(activity: BaseNavActivity): MutableLiveData<JSONObject> {
        // A new LiveData per call, so each caller observes only its own request's result.
        val liveData = MutableLiveData<JSONObject>()
        val deviceInfo = AppUtils.buildDeviceInfo(activity)
        val request = JSONObject()
        request.put("ConsumerNumber", PrefsUtils.getConsumerNumber(activity))
        request.put("DeviceRequest", JSONObject().put("DeviceID", deviceInfo.deviceId).put("PhoneModel", deviceInfo.deviceModel)
            .put("DeviceToken", deviceInfo.deviceToken).put("OS", deviceInfo.mobileOS).put("DeviceType", deviceInfo.deviceType)
            .put("AppVersion", deviceInfo.appVersion))
        val requestModel = RequestModel()
        // The request text is parsed and reserialized through Gson before encryption with the
        // stored key.
        requestModel.messageRequest = CryptoUtils.encrypt(JsonParser().parse(request.toString()).toString(), PrefsUtils.getString(activity, "key"))
        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared,
        // so the reply is dropped if the ViewModel goes away first.
        viewModelScope.launch {
            val reply = fetchLedger(activity, requestModel)
            val json = if (reply.isNullOrEmpty()) null else CryptoUtils.decrypt(reply, PrefsUtils.getString(activity, "key"))
            if (json == null) {
                // Only this failure path dismisses the progress here.
                activity.dismissProgress()
                AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), 3)
            } else {
                liveData.value = JSONObject(json)
            }
        }
        return liveData
    }

    /** The encrypted reply text; "" when the call fails. */
    private suspend fun fetchLedger(activity: BaseNavActivity, requestModel: RequestModel): String? {
        return try {
            withContext(Dispatchers.IO) {
                ApiFactory.createApiService()
                    .callEndpoint(PrefsUtils.getString(activity, "token"), "Bill.svc/json/GetLedgerOfCustomer", requestModel)
                    .messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }
}
