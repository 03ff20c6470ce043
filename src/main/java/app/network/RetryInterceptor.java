package app.network;

import fi.k0_2;
import fi.u_2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import jh.Intrinsics;

import ki.f_2;

public final class RetryInterceptor implements u_2 {
    // Retries the request on socket timeouts, up to three attempts in total.
    @Override
    public final k0_2 a(f_2 chain) throws IOException {
        // Three attempts in total. The third SocketTimeoutException is rethrown, and any other
        // IOException propagates on the first failure.
        int maxRetries = 3;
        int attempt = 0;
        k0_2 response = null;

        while (attempt < maxRetries && response == null) {
            try {
                response = chain.b(chain.e);
            } catch (SocketTimeoutException e) {
                attempt++;
                if (attempt == maxRetries) {
                    throw e;
                }
            }
        }
        // The loop exits only on a response or a throw, so response is set here.
        Intrinsics.c(response);
        return response;
    }
}
