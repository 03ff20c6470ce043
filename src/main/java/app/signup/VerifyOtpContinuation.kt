package app.signup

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

/**
 * [verifyOtp] as the block SignupViewModel.requestVerifyOtp runs on the IO dispatcher. A reply
 * without messageResponse gives "", which the callers treat as a failed call.
 */
class VerifyOtpContinuation(private val requestModel: RequestModel) : suspend (kotlinx.coroutines.CoroutineScope) -> String {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): String = verifyOtp(requestModel) ?: ""
}
