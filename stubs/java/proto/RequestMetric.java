package proto;

/** Stand-in for Firebase Performance's NetworkRequestMetric message (not served): the values recorded for one request. */
public final class RequestMetric {
    public String url;
    public String method;
    public int responseCode;
    public String contentType;
    public long responsePayloadBytes = -1L;
    public long requestStartMicros = -1L;
    public long responseInitiatedMicros = -1L;
    public long responseCompletedMicros = -1L;

    public static void setResponseInitiatedTime(RequestMetric metric, long micros) {
        metric.responseInitiatedMicros = micros;
    }
}
