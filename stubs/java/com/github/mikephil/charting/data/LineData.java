/*
 * Stand-in for MPAndroidChart's LineData. MPAndroidChart is not served by the Maven registry.
 */
package com.github.mikephil.charting.data;

/** Line sets of one chart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData() {
    }
}
