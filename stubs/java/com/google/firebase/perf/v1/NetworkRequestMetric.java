package com.google.firebase.perf.v1;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetric message (not served): the values recorded
 * for one request. Its Builder holds the message being built (instance) and copyOnWrite() makes it
 * private to the builder before a write.
 */
public final class NetworkRequestMetric {
    public String url;
    public String httpMethod;
    public int httpResponseCode;
    public String responseContentType;
    public long responsePayloadBytes = -1L;
    public long clientStartTimeUs = -1L;
    public long timeToResponseInitiatedUs = -1L;
    public long timeToResponseCompletedUs = -1L;

    public static void setTimeToResponseInitiatedUs(NetworkRequestMetric metric, long micros) {
        metric.timeToResponseInitiatedUs = micros;
    }

    public static final class Builder {
        public NetworkRequestMetric instance = new NetworkRequestMetric();
        /**
         * Starts true, so the first write always copies; in protobuf-lite copying happens only
         * after the message was built, and this Builder has no build().
         */
        private boolean shared = true;

        public void copyOnWrite() {
            if (shared) {
                NetworkRequestMetric copy = new NetworkRequestMetric();
                copy.url = instance.url;
                copy.httpMethod = instance.httpMethod;
                copy.httpResponseCode = instance.httpResponseCode;
                copy.responseContentType = instance.responseContentType;
                copy.responsePayloadBytes = instance.responsePayloadBytes;
                copy.clientStartTimeUs = instance.clientStartTimeUs;
                copy.timeToResponseInitiatedUs = instance.timeToResponseInitiatedUs;
                copy.timeToResponseCompletedUs = instance.timeToResponseCompletedUs;
                instance = copy;
                shared = false;
            }
        }
    }
}
