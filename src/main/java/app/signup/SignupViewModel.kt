/*
 * Holds the BP number for sign-up and wraps the two network calls, each run on Dispatchers.IO with
 * a work object built from the RequestModel; any exception becomes an empty string, which callers
 * treat as failure.
 */
package app.signup

import androidx.lifecycle.ViewModel
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignupViewModel : ViewModel() {
    /**
     * Read by the click listener through toLong, so it has to hold digits only.
     */
    var bpNumber: String = ""

    // Runs the request off the main thread; any failure yields an empty response.
    suspend fun requestOtp(requestModel: RequestModel): String {
        return try {
            withContext(Dispatchers.IO, UserRegistrationContinuation(requestModel))
        } catch (ignore: Exception) {
            ""
        }
    }

    suspend fun requestVerifyOtp(requestModel: RequestModel): String {
        return try {
            withContext(Dispatchers.IO, VerifyOtpContinuation(requestModel))
        } catch (ignore: Exception) {
            ""
        }
    }
}
