package app.signup

import app.network.postUserRegistration
import app.network.ApiFactory
import app.network.ApiService
import app.network.HttpClientHolder
import com.dalvaria.pngcustomer.model.request.RequestModel

/**
 * Returns the encrypted messageResponse as is. Exceptions from the call reach the caller.
 */
suspend fun userRegistration(requestModel: RequestModel): String? {
    val client = HttpClientHolder.getHttpClient()
    val apiService: ApiService = ApiFactory.createApiService()
    return apiService!!.postUserRegistration("Registration.svc/json/UserRegistration", requestModel).messageResponse
}
