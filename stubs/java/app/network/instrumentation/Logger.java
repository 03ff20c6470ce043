package app.network.instrumentation;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/** Stand-in for Firebase Performance's Apache-response helpers (not served): the Content-Length and Content-Type of a response, null when absent. */
public final class Logger {
    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}
