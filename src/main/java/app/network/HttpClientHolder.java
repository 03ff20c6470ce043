package app.network;

import fi.a0_2;
import fi.u_2;
import fi.z_2;

import gi.b_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jh.Intrinsics;

/**
 * One client is built once when the class loads. Every ApiService made by ApiFactory uses it, so
 * the retry interceptor covers all calls.
 */
public abstract class HttpClientHolder {

    public static final a0_2 httpClient;

    static {
        z_2 builder = new z_2();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.f("unit", timeUnit);
        builder.s = b_2.b(timeUnit);
        builder.r = b_2.b(timeUnit);
        builder.t = b_2.b(timeUnit);
        RetryInterceptor retryInterceptor = new RetryInterceptor();

        // Added before the client is built from this builder.
        List<u_2> interceptors = builder.c;
        interceptors.add(retryInterceptor);

        a0_2 client = new a0_2(builder);

        httpClient = client;

    }

}
