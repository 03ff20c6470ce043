package tracelog;

import android.util.Log;

import trace.TraceBuilder;

/** Stand-in for Firebase Performance's reporter (not served): writes the metric to the log instead of sending it. */
public final class TraceReporter {
    public static void report(TraceBuilder builder) {
        Log.d("TraceReporter", "metric " + builder.value);
    }
}
