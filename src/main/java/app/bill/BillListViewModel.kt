/*
 * Posts a ready-built bill-list request with the stored "token" preference and hands the
 * still-encrypted reply text back to the caller.
 */
package app.bill

import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import app.network.HttpClientHolder
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PrefsUtils

class BillListViewModel : ViewModel() {

    // Runs the request on IO and returns the raw encrypted response, or "" on failure
    suspend fun requestBillList(
        activity: BaseNavActivity, request: RequestModel?
    ): String? = try {
        // The try wraps the whole IO block, so any exception thrown on the IO thread becomes "".
        withContext(Dispatchers.IO) {
            val client = HttpClientHolder.httpClient
            val service = ApiFactory.createApiService()
            // The result is null when the reply carries no messageResponse, and loadBillList
            // treats null the same as "".
            service.postRequest(
                PrefsUtils.getString(activity, "token"),
                "Bill.svc/json/GetBillList",
                request
            ).messageResponse
        }
    } catch (e: Exception) {
        ""  // network failed
    }
}
