package com.google.firebase.perf.network;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetricBuilderUtil (not served): logError closes
 * the record of a failed request; getApacheClientResponseContentLength and
 * getApacheClientResponseContentType read a response's Content-Length and Content-Type, null when
 * absent.
 */
public final class NetworkRequestMetricBuilderUtil {
    public static void logError(Timer timer, NetworkRequestMetricBuilder builder, NetworkRequestMetricBuilder sameBuilder) {
        builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        builder.build();
    }

    public static Long getApacheClientResponseContentLength(HttpResponse response) {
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

    public static String getApacheClientResponseContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}
