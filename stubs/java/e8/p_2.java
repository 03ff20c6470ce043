package e8;

import android.util.SparseIntArray;

/**
 * Stand-in: androidx.core's FrameMetricsAggregator.FrameMetricsApi24Impl (internal) under its
 * release-build name: a the metrics asked for (1 = total duration), b one duration histogram per
 * metric, c the weak references to the tracked activities, d the frame listener.
 */
public final class p_2 {
    public int a;
    public SparseIntArray[] b;
    public Object c;
    public Object d;
}
