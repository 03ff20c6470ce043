/*
 * Posts a payment request to the PaymentGateway endpoint using the stored "token" preference, and
 * returns the response's messageResponse. The call runs on Dispatchers.IO. Any exception from it
 * becomes an empty string, which callers receive in place of a message.
 */
package payment

import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PrefsUtils

class PaymentViewModel : ViewModel() {

    suspend fun requestPayment(baseNavActivity: BaseNavActivity, requestModel: RequestModel): String {
        return try {
            withContext(Dispatchers.IO) {
                val service = ApiFactory.createApiService()
                val response = service.callEndpoint(
                    PrefsUtils.getString(baseNavActivity, "token"),
                    "Bill.svc/json/PaymentGateway",
                    requestModel
                )

                response.messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }
}
