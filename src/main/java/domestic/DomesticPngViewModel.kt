/*
 * Calls the device endpoint on the IO dispatcher and returns the reply's messageResponse text to
 * the caller's coroutine.
 */
package domestic

import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View model of the Domestic PNG screen: sends the device call, which answers with the account
 * last logged in on this device.
 */
class DomesticPngViewModel : ViewModel() {

    /** Posts the encrypted device request; a failed call gives "". */
    suspend fun fetchDeviceData(model: RequestModel): String? {
        // Any exception, whether from the network or from parsing, becomes "", which
        // DeviceRequestCall treats the same as a null reply.
        return try {
            withContext(Dispatchers.IO) {
                ApiFactory.createApiService()
                    .callEndpoint("Users.svc/json/GetDeviceLoginData", model).messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }
}
