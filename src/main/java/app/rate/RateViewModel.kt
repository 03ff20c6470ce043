/*
 * Runs the rate-list request on the IO dispatcher, off the caller's thread, and turns any
 * Exception into an empty string. Callers therefore see a failure the same way as an empty
 * response.
 */
package app.rate

import androidx.lifecycle.ViewModel
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RateViewModel : ViewModel() {

    suspend fun fetchRateList(model: RequestModel): String? {
        return try {
            withContext(Dispatchers.IO) {
                RateListRequest(model).run()
            }
        } catch (e: Exception) {
            ""
        }
    }
}
