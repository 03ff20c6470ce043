/*
 * Declares the HTTP calls as Retrofit POST methods that take their full path at call time through
 * @Url, so one interface serves every route and the caller picks the endpoint. The trailing
 * Continuation makes each method a Kotlin suspend function: Retrofit sends the request on the
 * shared client from HttpClientHolder and resumes the caller with the parsed body. Bodies pass
 * through Gson, the first converter ApiFactory registers, which accepts any type. Methods differ
 * only in whether they send a Token header and, for the two multipart ones, in their body and
 * response type.
 */
package app.network;

import com.dalvaria.pngcustomer.model.request.RequestModel;
import com.dalvaria.pngcustomer.model.response.BaseResponse;
import com.dalvaria.pngcustomer.model.response.ResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface ApiService {
    /**
     * The token goes out as a header named Token. The URL is resolved against the base URL, so an
     * absolute URL replaces the base entirely.
     */
    @POST
    Object callEndpoint(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    /**
     * A non-2xx reply makes the suspend call throw instead of resuming with a body. This holds for
     * every method here.
     */
    @POST
    Object postRequest(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    /**
     * There is no Token header here: only the URL and the body are sent, as in each method below
     * that lacks a token parameter.
     */
    @POST
    Object entryAfterOtp(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    /**
     * This overloads the earlier callEndpoint. Java picks it when no token argument is given, so
     * the request carries no Token header.
     */
    @POST
    Object callEndpoint(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    /**
     * postRequest, postDocumentRequest and the other token-taking methods share one signature, so
     * a request differs only by the URL and body the caller passes.
     */
    @POST
    Object postDocumentRequest(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object postResendOtp(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object getVelsaZaList(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object postVerifySentOtp(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object postUserRegistration(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object registrationEntryAfterOtp(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object forgotPassword(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object verifySentOtp(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointL(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object sendFeedback(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object verifyOtpForUpdateProfile(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointO(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object sendOtpForUpdateProfile(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object postResendOtpWithToken(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointS(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    /**
     * Headers are set per call, so this request carries no Token header no matter what earlier
     * calls sent.
     */
    @POST
    Object login(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object getComplaintHistory(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object getRefreshedLoginData(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointX(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointY(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointZ(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    /**
     * In this multipart upload, the RequestData part carries the caller's RequestBody as given,
     * with no Gson step. Each MultipartBody.Part in the list is added with its own headers. The
     * reply is read as BaseResponse<RequestModel>, not ResponseModel.
     */
    @Multipart
    @POST
    Object uploadEndpoint(
            @Header("Token") String token,
            @Url String url,
            @Part("RequestData") RequestBody requestData,
            @Part List<MultipartBody.Part> parts,
            Continuation<? super BaseResponse<RequestModel>> continuation
    );

    /**
     * Same part layout and response type as uploadEndpoint. Only the URL passed by the caller
     * differs.
     */
    @Multipart
    @POST
    Object uploadSelfMeterReading(
            @Header("Token") String token,
            @Url String url,
            @Part("RequestData") RequestBody requestData,
            @Part List<MultipartBody.Part> parts,
            Continuation<? super BaseResponse<RequestModel>> continuation
    );

}
