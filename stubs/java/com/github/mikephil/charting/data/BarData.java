/*
 * Stand-in for MPAndroidChart's BarData. MPAndroidChart is not served by the Maven registry, so
 * only the members the app calls are here.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** Bar sets plus the width of one bar in x-axis units (1.0 = a whole slot). */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
    }

    public BarData(List<BarDataSet> sets) {
        super(sets);
    }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { barWidth = width; }

    /**
     * Width on the x axis taken by one group holding a bar of every set:
     * (barWidth + barSpace) * number of sets + groupSpace.
     */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }
}
