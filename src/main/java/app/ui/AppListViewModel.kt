/*
 * Fetches an encrypted list from a fixed service path. fetch posts the request on the IO
 * dispatcher and returns the raw reply text. load runs fetch in viewModelScope, decrypts the reply
 * with the app key and publishes it as a JSONObject.
 */
package app.ui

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
 * View model of a list that needs no login (its call uses the app key): fetches the list from its
 * service path.
 */
open class AppListViewModel(private val path: String) : ViewModel() {

    /** Posts the request; a failed call gives "". */
    suspend fun fetch(model: RequestModel): String? {
        return try {
            // Any exception, whether from building the service or from the call, lands in the
            // catch below; a reply whose messageResponse is null comes back as null.
            withContext(Dispatchers.IO) {
                ApiFactory.createApiService().callEndpoint(path, model).messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Loads the list in this view model's scope and publishes the decrypted reply; no reply
     * dismisses the progress with an error toast.
     */
    fun load(activity: BaseNavActivity, model: RequestModel): LiveData<JSONObject> {
        val liveData = MutableLiveData<JSONObject>()
        // Each load returns its own new LiveData, which is set later from the main-thread
        // coroutine. Only the failure path dismisses the progress; a published reply leaves that
        // to the observer.
        viewModelScope.launch {
            val reply = fetch(model)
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
