package e0;

import android.view.FrameMetrics;
import android.view.Window;

/**
 * Stand-in: FrameMetricsAggregator's frame listener (internal in androidx.core) under its
 * release-build name: adds each frame's total duration, in milliseconds, to the aggregator's
 * histogram of total durations.
 */
public final class k implements Window.OnFrameMetricsAvailableListener {
    public final e8.p_2 aggregator;

    public k(e8.p_2 aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        if ((aggregator.a & 1) != 0 && aggregator.b[0] != null) {
            int millis = (int) ((frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500000L) / 1000000L);
            if (millis >= 0) {
                aggregator.b[0].put(millis, aggregator.b[0].get(millis) + 1);
            }
        }
    }
}
