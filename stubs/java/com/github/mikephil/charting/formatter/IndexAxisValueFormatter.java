/*
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter. MPAndroidChart is not served by the Maven
 * registry, so only the members the app calls are here.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Labels axis position i with the i-th given text. The position is rounded to the nearest index;
 * a position outside the list gets an empty label.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart also gives "" when Math.round differs from (int) value: 1.6 is "" there,
        // label 2 here.
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
