/*
 * Stand-in for MPAndroidChart's BarChart. MPAndroidChart is not served by the Maven registry, so
 * only the members the app calls are here (see BarLineChartBase for the drawing).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

/** A chart of bars. */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The chart's data, under its bar name. */
    public BarData getBarData() { return getData(); }

    @Override
    protected BarData barPart() { return getData(); }

    @Override
    protected LineData linePart() { return null; }
}
