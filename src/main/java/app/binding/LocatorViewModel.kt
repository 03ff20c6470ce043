/*
 * Wraps the locator's single network call, so callers get either the reply text or "" and never
 * see an Exception.
 */
package app.binding

import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View model of the CNG station locator: sends the stations request.
 */
class LocatorViewModel : ViewModel() {

    /**
     * Posts the encrypted request (latitude, longitude and the device) and returns the encrypted
     * reply; a failed call gives "", which the load job treats as no reply.
     */
    suspend fun fetchStations(model: RequestModel): String? {
        return try {
            // The call runs on the IO dispatcher, and the result comes back on the caller's
            // context.
            withContext(Dispatchers.IO) {
                ApiFactory.createApiService()
                    .callEndpoint("Users.svc/json/GetCNGStationLocator", model).messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }
}
