package app.network

import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.model.response.BaseResponse
import com.dalvaria.pngcustomer.model.response.ResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The suspend calls of ApiService under the names and parameter names the view models use.
 * ApiService declares each call the way Kotlin compiles a suspend function (its last parameter is
 * the continuation), so Kotlin calls it as one and Retrofit serves it; each name here hands on to
 * one of them.
 */
typealias IApiService = ApiService

private typealias Reply = BaseResponse<ResponseModel>

suspend fun ApiService.callEndpoint(url: String, body: RequestModel?): Reply =
    callEndpointB(url, body)

suspend fun ApiService.callEndpoint(token: String?, url: String, body: RequestModel?): Reply =
    callEndpointWithToken(token, url, body)

suspend fun ApiService.postRequest(token: String?, url: String, body: RequestModel?): Reply =
    callEndpointA(token, url, body)

suspend fun ApiService.postDocumentRequest(token: String?, url: String, body: RequestModel?): Reply =
    callEndpointD(token, url, body)

suspend fun ApiService.callEndpointLower(token: String?, url: String, body: RequestModel?): Reply =
    callEndpointM(token, url, body)

suspend fun ApiService.verifyOtpForUpdateProfile(token: String?, url: String, body: RequestModel?): Reply =
    callEndpointN(token, url, body)

suspend fun ApiService.sendOtpForUpdateProfile(token: String?, url: String, body: RequestModel?): Reply =
    callEndpointQ(token, url, body)

suspend fun ApiService.postResendOtp(url: String, body: RequestModel?): Reply =
    callEndpointE(url, body)

suspend fun ApiService.postResendOtpWithToken(token: String?, url: String, body: RequestModel?): Reply =
    callEndpointR(token, url, body)

suspend fun ApiService.postVerifySentOtp(url: String, body: RequestModel?): Reply =
    callEndpointG(url, body)

suspend fun ApiService.postUserRegistration(url: String, body: RequestModel?): Reply =
    callEndpointH(url, body)

suspend fun ApiService.forgotPassword(url: String, body: RequestModel?): Reply =
    callEndpointJ(url, body)

suspend fun ApiService.verifySentOtp(url: String, body: RequestModel?): Reply =
    callEndpointK(url, body)

suspend fun ApiService.uploadEndpoint(
    token: String?, url: String, requestData: RequestBody, parts: List<MultipartBody.Part>
): BaseResponse<RequestModel> =
    uploadEndpointP(token, url, requestData, parts)
