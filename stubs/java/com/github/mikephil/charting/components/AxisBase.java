/*
 * Stand-in for MPAndroidChart's AxisBase. MPAndroidChart is not served by the Maven registry, so
 * only the members the app calls are here.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its label formatter, label count, step, grid lines and an optional fixed range. A range
 * end that was never set is NaN, and the chart then takes that end from its data.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new ValueFormatter();
    private float granularity = 1f;
    private boolean drawGridLines = true;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    /** A null formatter falls back to the plain number formatter. */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public float getGranularity() { return granularity; }

    public void setGranularity(float value) { granularity = value; }

    public void setDrawGridLines(boolean value) { drawGridLines = value; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setCenterAxisLabels(boolean value) { centerAxisLabels = value; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    /**
     * MPAndroidChart clamps the count to 2..25; this stub keeps any value.
     */
    public void setLabelCount(int count) { labelCount = count; }

    public int getLabelCount() { return labelCount; }

    /**
     * MPAndroidChart returns the computed end when none was set; here it stays NaN.
     */
    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float value) { axisMinimum = value; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float value) { axisMaximum = value; }
}
