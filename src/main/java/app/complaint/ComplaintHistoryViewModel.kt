/*
 * Fetches a user's complaint history from the server and hands it to the screen as JSON.
 * loadResult launches in the caller's scope and runs loadComplaintHistory on the IO dispatcher
 * with the stored token. It then decrypts the reply with the stored key and posts it to the given
 * LiveData. An empty or failed reply dismisses progress and shows an error toast instead.
 */
package app.complaint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.AppUtils
import crypto.CryptoUtils
import prefs.PrefsUtils

class ComplaintHistoryViewModel : ViewModel() {
    /**
     * Any exception, including a null service from createApiService, ends as an empty string
     * rather than propagating.
     */
    private suspend fun loadComplaintHistory(
        baseNavActivity: BaseNavActivity,
        request: RequestModel?
    ): String? {
        try {
            return withContext(Dispatchers.IO) {
                ApiFactory.createApiService()!!.getComplaintHistory(PrefsUtils.getString(baseNavActivity,
                    "token"), "Users.svc/json/GetComplaintHistory", request).messageResponse
            }
        } catch (ex: Exception) {
            return ""
        }
    }


        fun loadResult(
        coroutineScope: CoroutineScope,
        baseNavActivity: BaseNavActivity,
        postLiveData: MutableLiveData<JSONObject?>,
        request: RequestModel?
    ) {
        var resultData: String? = null
        coroutineScope.launch {
            // Waits for the load before branching, so the UI work below runs back in the scope's
            // own context.
            val result: String? = async { loadComplaintHistory(baseNavActivity, request) }.await()
            if (result == null || result.isEmpty()) {
                baseNavActivity.dismissProgress()
                AppUtils.showToastOfType(
                    baseNavActivity,
                    baseNavActivity.getString(R.string.something_went_wrong) ,3
                )
            } else {
                // The response is decrypted with the stored key, if one is present
                if (PrefsUtils.getString(baseNavActivity, "key").length > 0) {
                    val key: String? = PrefsUtils.getString(baseNavActivity, "key")
                    resultData = CryptoUtils.decrypt(result, key!!)
                }
                // If no key is stored, resultData stays null and nothing is posted.
                if (resultData != null) {
                    postLiveData.value = JSONObject(resultData.toString())
                }
            }
        }
    }
}
