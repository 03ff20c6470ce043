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
     * Variants that take a token send it in a "Token" header. All other parameters have the same
     * shape as the calls without a token.
     */
    @POST
    Object callEndpointWithToken(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointA(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    /**
     * Sends no Token header. Only the URL and the JSON body reach the server.
     */
    @POST
    Object callEndpointB(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointC(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointD(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointE(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointF(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointG(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointH(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointI(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointJ(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointK(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointL(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointM(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointN(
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
    Object callEndpointQ(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointR(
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

    @POST
    Object callEndpointT(
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointU(
            @Header("Token") String token,
            @Url String url,
            @Body RequestModel requestModel,
            Continuation<? super BaseResponse<ResponseModel>> continuation);

    @POST
    Object callEndpointV(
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
     * Multipart upload with a part named "RequestData" plus any number of extra parts. Unlike the
     * plain calls, the response body is decoded as BaseResponse<RequestModel>, not
     * BaseResponse<ResponseModel>.
     */
    @Multipart
    @POST
    Object uploadEndpointP(
            @Header("Token") String token,
            @Url String url,
            @Part("RequestData") RequestBody requestData,
            @Part List<MultipartBody.Part> parts,
            Continuation<? super BaseResponse<RequestModel>> continuation
    );

    /**
     * Same part layout and response type as uploadEndpointP. Only the URL passed by the caller
     * differs.
     */
    @Multipart
    @POST
    Object uploadEndpointW(
            @Header("Token") String token,
            @Url String url,
            @Part("RequestData") RequestBody requestData,
            @Part List<MultipartBody.Part> parts,
            Continuation<? super BaseResponse<RequestModel>> continuation
    );

}
