/*
 * Stand-in for MPAndroidChart's CombinedData. MPAndroidChart is not served by the Maven registry,
 * so only the members the app calls (and the parts' read-back) are here.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar data and line data shown together in one chart. Its range covers both parts; a typeface
 * set here is handed on to both parts.
 */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
    }

    public void setData(BarData data) {
        barData = data;
        calcMinMax();
    }

    public void setData(LineData data) {
        lineData = data;
        calcMinMax();
    }

    public BarData getBarData() { return barData; }

    public LineData getLineData() { return lineData; }

    /** The bar sets first, then the line sets. */
    @Override
    public List<DataSet<? extends Entry>> getDataSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (barData != null) sets.addAll(barData.getDataSets());
        if (lineData != null) sets.addAll(lineData.getDataSets());
        return sets;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        super.setValueTypeface(typeface);
        if (barData != null) barData.setValueTypeface(typeface);
        if (lineData != null) lineData.setValueTypeface(typeface);
    }
}
