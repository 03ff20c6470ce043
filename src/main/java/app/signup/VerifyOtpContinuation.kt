package app.signup

import app.network.postVerifySentOtp
import app.network.ApiFactory
import app.network.ApiService
import app.network.HttpClientHolder
import com.dalvaria.pngcustomer.model.request.RequestModel

/**
 * Returns the raw messageResponse from VerifySentOtp. Failures are not caught here.
 */
suspend fun verifyOtp(requestModel: RequestModel): String? {
    val client = HttpClientHolder.getHttpClient()
    val apiService: ApiService = ApiFactory.createApiService()
    return apiService!!.postVerifySentOtp("Registration.svc/json/VerifySentOtp", requestModel).messageResponse
}
