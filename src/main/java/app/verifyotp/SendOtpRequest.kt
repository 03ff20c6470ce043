package app.verifyotp

import app.network.sendOtpForUpdateProfile
import app.network.ApiFactory
import app.network.HttpClientHolder
import app.network.IApiService
import prefs.PrefsUtils
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.model.request.RequestModel

/**
 * Calls SenOTPforUpdateProfile with the stored "token" preference. Returns messageResponse, which
 * sendOtpFlow decrypts.
 */
suspend fun BaseNavActivity.sendOtpRequest(request: RequestModel): String {
    return HttpClientHolder.httpClient.let {
        val iApiService: IApiService = ApiFactory.createApiService()
        iApiService
            .sendOtpForUpdateProfile(
                PrefsUtils.getPrefString(
                    this@sendOtpRequest, "token"
                ), "Users.svc/json/SenOTPforUpdateProfile", request
            ).messageResponse
    }
}
