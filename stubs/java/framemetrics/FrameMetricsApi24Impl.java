package framemetrics;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in: androidx.core's FrameMetricsAggregator.FrameMetricsApi24Impl (package-private): trackingFlags
 * the metrics asked for (1 = total duration), metrics one duration histogram per metric, activities
 * the weak references to the tracked activities, listener the frame listener.
 */
public final class FrameMetricsApi24Impl {
    public int trackingFlags;
    public SparseIntArray[] metrics;
    public ArrayList<WeakReference<Activity>> activities;
    public Window.OnFrameMetricsAvailableListener listener;

    /**
     * The frame listener: adds each frame's total duration, in milliseconds, to the histogram of
     * total durations.
     */
    public static final class Listener implements Window.OnFrameMetricsAvailableListener {
        public final FrameMetricsApi24Impl aggregator;

        public Listener(FrameMetricsApi24Impl aggregator) {
            this.aggregator = aggregator;
        }

        @Override
        public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
            // Only the total duration is counted, whereas androidx's listener also fills the
            // input, layout, draw, sync, command, swap, delay and animation histograms for the
            // flags set.
            if ((aggregator.trackingFlags & 1) != 0 && aggregator.metrics[0] != null) {
                int millis = (int) ((frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500000L) / 1000000L);
                if (millis >= 0) {
                    aggregator.metrics[0].put(millis, aggregator.metrics[0].get(millis) + 1);
                }
            }
        }
    }
}
