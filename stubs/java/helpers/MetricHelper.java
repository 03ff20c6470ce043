package helpers;

import com.google.firebase.perf.util.Timer;

import metrics.Trace2;

/** Stand-in for Firebase Performance's NetworkRequestMetricBuilderUtil (not served): logError closes the record of a failed request. */
public final class MetricHelper {
    public static void logError(Timer timer, Trace2 builder, Trace2 sameBuilder) {
        builder.setResponseTime(timer.b());
        builder.finish();
    }
}
