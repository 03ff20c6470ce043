package app.network;

import jh.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class ApiFactory {

    /**
     * Builds a new Retrofit instance on each call, but all instances share the one
     * HttpClientHolder client. The base URL must end in "/", or Retrofit rejects it.
     */
    public static ApiService createApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/Services/")
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClientHolder.httpClient)
                .build();

        Object obj = retrofit.create(ApiService.class);
        Intrinsics.e("create(...)", obj);
        return (ApiService) obj;
    }

}
