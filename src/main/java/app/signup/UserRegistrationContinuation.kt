package app.signup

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

/**
 * [userRegistration] as the block SignupViewModel.requestOtp runs on the IO dispatcher. A reply
 * without messageResponse gives "", which the callers treat as a failed call.
 */
class UserRegistrationContinuation(private val requestModel: RequestModel) : suspend (kotlinx.coroutines.CoroutineScope) -> String {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): String = userRegistration(requestModel) ?: ""
}
