package metrics;

import com.google.protobuf.q_2;

import logging.PerfLogger;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetricBuilder (not served): records the values
 * of one request into its builder's message; finish() closes the record and logs it (nothing is
 * sent anywhere here).
 */
public class Trace2 {
    public final q_2 builder = new q_2();
    public boolean finished;

    public Trace2 setUrl(String url) {
        builder.i();
        builder.u.url = url;
        return this;
    }

    public Trace2 setRequestMethod(String method) {
        builder.i();
        builder.u.method = method;
        return this;
    }

    public Trace2 setConnectStartTime(long micros) {
        builder.i();
        builder.u.requestStartMicros = micros;
        return this;
    }

    public Trace2 setResponseCode(int code) {
        builder.i();
        builder.u.responseCode = code;
        return this;
    }

    public Trace2 setContentType(String contentType) {
        builder.i();
        builder.u.contentType = contentType;
        return this;
    }

    public Trace2 setContentLength(long bytes) {
        builder.i();
        builder.u.responsePayloadBytes = bytes;
        return this;
    }

    public Trace2 setResponseTime(long micros) {
        builder.i();
        builder.u.responseCompletedMicros = micros;
        return this;
    }

    public void finish() {
        finished = true;
        PerfLogger.getInstance().debug("network request " + builder.u.method + " " + builder.u.url + " -> "
                + builder.u.responseCode + " in " + builder.u.responseCompletedMicros + " us");
    }
}
