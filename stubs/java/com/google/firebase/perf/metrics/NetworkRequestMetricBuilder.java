package com.google.firebase.perf.metrics;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.NetworkRequestMetric;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetricBuilder (not served): records the values
 * of one request into its builder's message; build() closes the record and logs it (nothing is
 * sent anywhere here).
 */
public class NetworkRequestMetricBuilder {
    public final NetworkRequestMetric.Builder builder = new NetworkRequestMetric.Builder();
    public boolean finished;

    public NetworkRequestMetricBuilder setUrl(String url) {
        builder.copyOnWrite();
        builder.instance.url = url;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpMethod(String method) {
        builder.copyOnWrite();
        builder.instance.httpMethod = method;
        return this;
    }

    public NetworkRequestMetricBuilder setRequestStartTimeMicros(long micros) {
        builder.copyOnWrite();
        builder.instance.clientStartTimeUs = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        builder.copyOnWrite();
        builder.instance.httpResponseCode = code;
        return this;
    }

    public NetworkRequestMetricBuilder setResponseContentType(String contentType) {
        builder.copyOnWrite();
        builder.instance.responseContentType = contentType;
        return this;
    }

    public NetworkRequestMetricBuilder setResponsePayloadBytes(long bytes) {
        builder.copyOnWrite();
        builder.instance.responsePayloadBytes = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        builder.copyOnWrite();
        builder.instance.timeToResponseCompletedUs = micros;
        return this;
    }

    /**
     * The real build() returns the built metric; this returns nothing, so the record lives only in
     * builder.instance.
     */
    public void build() {
        finished = true;
        AndroidLogger.getInstance().debug("network request " + builder.instance.httpMethod + " " + builder.instance.url + " -> "
                + builder.instance.httpResponseCode + " in " + builder.instance.timeToResponseCompletedUs + " us");
    }
}
