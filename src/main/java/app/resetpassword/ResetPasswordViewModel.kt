/*
 * Holds the new password for the reset screen and sends the encrypted request on the IO
 * dispatcher, returning the reply's messageResponse, or an empty string if any exception is
 * thrown.
 */
package app.resetpassword

import androidx.lifecycle.ViewModel
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiFactory

class ResetPasswordViewModel : ViewModel() {

    var newPassword = ""
    suspend fun submitRequest(requestModel: RequestModel): String? {
        return try {
            withContext(Dispatchers.IO) {
                val api = ApiFactory.createApiService()
                api.entryAfterOtp("Registration.svc/json/EntryAfterOtp", requestModel).messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }
}
