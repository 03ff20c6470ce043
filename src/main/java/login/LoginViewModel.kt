/*
 * Holds the login form values and posts a request model to the login endpoint on the IO
 * dispatcher, returning the reply's messageResponse.
 */
package login

import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import com.dalvaria.pngcustomer.model.request.RequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//ViewModel
class LoginViewModel : ViewModel() {

    @JvmField var consumerNumber = ""
    @JvmField var password = ""

    suspend fun login(request: RequestModel?): String? {
        try {
            return withContext(Dispatchers.IO) {
                val apiService = ApiFactory.createApiService()
                apiService.login("Users.svc/json/Login_V02", request).messageResponse
            }
        } catch (e: Exception) {
            // Any exception yields an empty string, which the caller treats like a missing reply.
            return ""
        }
    }
}
