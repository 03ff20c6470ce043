/*
 * Builds one OkHttp client when the class loads, with one-minute read, connect and write timeouts
 * and the retry interceptor. Two static fields and a getter all expose that same instance.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpClientHolder {

    public static final OkHttpClient httpClient;

    /** The same client under the name some callers read. */
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.readTimeout(1, timeUnit);
        builder.connectTimeout(1, timeUnit);
        builder.writeTimeout(1, timeUnit);
        RetryInterceptor retryInterceptor = new RetryInterceptor();

        // Added as an application interceptor, it wraps the whole call, so every timeout thrown
        // below reaches it.
        builder.addInterceptor(retryInterceptor);

        httpClient = builder.build();
        client = httpClient;

    }

    public static OkHttpClient getHttpClient() {
        return httpClient;
    }

}
