package app.network;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class ApiFactory {

    /**
     * The API's base URL: the setting "png.baseUrl" when given (how runs and tests point the app at
     * a server on this machine), else the release address. Read at each call.
     */
    public static String baseUrl() {
        return System.getProperty("png.baseUrl", "https://api.example/Services/");
    }

    /** The same service under the names some view models call. */
    public static ApiService create() {
        return createApiService();
    }

    public static ApiService getApiService() {
        return createApiService();
    }

    /**
     * Builds a new Retrofit instance on each call, but all instances share the one
     * HttpClientHolder client. The base URL must end in "/", or Retrofit rejects it.
     */
    public static ApiService createApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClientHolder.httpClient)
                .build();

        Object obj = retrofit.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
        return (ApiService) obj;
    }

}
