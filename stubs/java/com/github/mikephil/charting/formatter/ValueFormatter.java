/*
 * Stand-in for MPAndroidChart's ValueFormatter. MPAndroidChart is not served by the Maven registry,
 * so only the members the app calls are here.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Turns a chart value into text. The base form prints the number with at most two decimals
 * (42.3 -> "42.3", 5 -> "5"); subclasses override either method.
 */
public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.##");

    public String getFormattedValue(float value) {
        // MPAndroidChart returns String.valueOf(value): 5 reads "5.0" there, "5" here.
        return format.format(value);
    }

    /** Label for an axis position; by default the same text as a value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
