/*
 * Re-sends a request after a socket timeout. Any other IOException passes straight out.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.jvm.internal.Intrinsics;


public final class RetryInterceptor implements Interceptor {
    // Retries the request on socket timeouts, up to three attempts in total.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int maxRetries = 3;
        int attempt = 0;
        Response response = null;

        // Trace: the first two timeouts raise attempt to 1 and 2 and the loop runs again. The
        // third makes attempt 3 and is rethrown, so the null check below only ever sees a response
        // that was set.
        while (attempt < maxRetries && response == null) {
            try {
                response = chain.proceed(chain.request());
            } catch (SocketTimeoutException e) {
                attempt++;
                if (attempt == maxRetries) {
                    throw e;
                }
            }
        }
        Intrinsics.checkNotNull(response);
        return response;
    }
}
