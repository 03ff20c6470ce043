/*
 * Sends the encrypted RequestModel to the ChangePassword endpoint with the stored token, returning
 * the reply's messageResponse; ChangePasswordViewModel calls it on Dispatchers.IO.
 */
package app.changepassword

import com.dalvaria.pngcustomer.model.request.RequestModel
import app.network.ApiFactory
import prefs.PrefsUtils
import app.ui.base.BaseNavActivity

/**
 * Sends the ChangePassword request and returns the response payload.
 */
suspend fun runChangePasswordRequest(service: BaseNavActivity, model: RequestModel): String? {
    val mApiInterface = ApiFactory.createApiService()
    val runTimeToken = PrefsUtils.getString(service, "token")
    val response = mApiInterface.callEndpoint(
        runTimeToken,
        "Registration.svc/json/ChangePassword",
        model,
    )
    return response.messageResponse
}
