/*
 * Sends the registration-after-OTP request on the IO dispatcher and returns the server's
 * messageResponse.
 */
package app.password

import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeneratePasswordViewModel : ViewModel() {
    /**
     * Read by the click listener as the password placed in the request.
     */
    var password: String? = ""

    suspend fun generatePassword(request: RequestModel?): String? {
        // Any exception returns an empty string, which the caller treats as failure.
        try {
            return withContext(Dispatchers.IO) {
                ApiFactory.createApiService()!!.registrationEntryAfterOtp(
                    "Registration.svc/json/RegistrationEntryAfterOtp",
                    request
                ).messageResponse
            }
        } catch (ex: Exception) {
            return ""
        }
    }
}
