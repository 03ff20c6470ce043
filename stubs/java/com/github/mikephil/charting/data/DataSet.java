/*
 * Stand-in for MPAndroidChart's DataSet. MPAndroidChart is not served by the Maven registry, so
 * only the members the app calls (and the entries' read-back) are here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled series of entries with its drawing style: colour, whether values are written next to
 * the points, and their text colour and size (dp).
 */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private boolean drawValues = true;
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = 17f;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    /** The entries are copied, so later changes to the caller's list do not reach the chart. */
    public DataSet(List<T> entries, String label) {
        // MPAndroidChart keeps the caller's list itself, not a copy, and replaces only null.
        this.entries = entries == null ? new ArrayList<T>() : new ArrayList<T>(entries);
        this.label = label;
    }

    public List<T> getEntries() { return entries; }

    public String getLabel() { return label; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public float getValueTextSize() { return valueTextSize; }

    /**
     * MPAndroidChart converts this size from dp to pixels; the stub stores it as given.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
}
