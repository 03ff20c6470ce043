/*
 * Keeps the BP number for the forgot-password flow and makes its two network calls on
 * Dispatchers.IO, each returning the reply's messageResponse string.
 */
package app.forgotpassword

import androidx.lifecycle.ViewModel

import app.network.ApiFactory

import com.dalvaria.pngcustomer.model.request.RequestModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel : ViewModel() {

    /**
     * Starts empty; callers convert it with toLong, so it needs digits before a request is built.
     */
    var bpNumber: String = ""

    /**
     * Any exception, network errors included, becomes "", which the caller treats like null as a
     * failure.
     */
    suspend fun requestForgotPassword(params: RequestModel): String? {
        return try {
            withContext(Dispatchers.IO) {
                val responseModel =
                    ApiFactory.getApiService().forgotPassword(
                        "Registration.svc/json/ForgotPassword",
                        params
                    )
                responseModel.messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Works like requestForgotPassword, passing the VerifySentOtp path instead.
     */
    suspend fun verifyOtp(params: RequestModel): String? {
        return try {
            withContext(Dispatchers.IO) {
                val responseModel =
                    ApiFactory.getApiService().verifySentOtp(
                        "Registration.svc/json/VerifySentOtp",
                        params
                    )
                (responseModel).messageResponse
            }
        } catch (e: Exception) {
            ""
        }
    }
}
