/*
 * Sends the update-profile OTP request through a newly created ApiService, passing the stored
 * "token" preference and the endpoint path, and returns the reply's messageResponse text.
 */
package app.verifyotp

import app.network.ApiFactory
import app.network.HttpClientHolder
import app.network.ApiService
import prefs.PrefsUtils
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.request.RequestModel

suspend fun BaseNavActivity.sendOtpRequest(request: RequestModel): String {
    return HttpClientHolder.httpClient.let {
        val iApiService: ApiService = ApiFactory.createApiService()
        // Errors are not caught here; OtpViewModel turns them into an empty string.
        iApiService
            .sendOtpForUpdateProfile(
                PrefsUtils.getString(
                    this@sendOtpRequest, "token"
                ), "Users.svc/json/SenOTPforUpdateProfile", request
            ).messageResponse
    }
}
