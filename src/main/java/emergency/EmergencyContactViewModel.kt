package emergency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiFactory
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import crypto.CryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.AppUtils

/**
 * View model of the emergency contacts: fetches the 24x7 number and the cities' numbers.
 */
class EmergencyContactViewModel : ViewModel() {

    /** Posts the request; a failed call gives "". */
    suspend fun fetchContacts(model: RequestModel): String? {
        return try {
            withContext(Dispatchers.IO) {
                ApiFactory.createApiService()
                    .callEndpointC("CommonServices.svc/json/GetEmergencyContacts", model).messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Loads the contacts in this view model's scope and publishes the decrypted reply; no reply
     * dismisses the progress with an error toast.
     */
    fun loadContacts(activity: BaseNavActivity, model: RequestModel): LiveData<JSONObject> {
        val liveData = MutableLiveData<JSONObject>()
        viewModelScope.launch {
            val reply = fetchContacts(model)
            if (reply.isNullOrEmpty()) {
                activity.dismissProgress()
                AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), 3)
                return@launch
            }
            CryptoUtils.decrypt(reply, "ENCRYPTION_KEY_PLACEHOLDER")?.let { liveData.value = JSONObject(it) }
        }
        return liveData
    }
}
