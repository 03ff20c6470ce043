/*
 * Stand-in for MPAndroidChart's ChartData. MPAndroidChart is not served by the Maven registry, so
 * only the members the app calls (and the data sets' read-back) are here.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets one chart shows, with their common value formatter and typeface, and the x/y
 * range over all their entries. The range is recomputed whenever a set is added or
 * notifyDataChanged is called; with no entries it is 0..0.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();
    private ValueFormatter valueFormatter = new ValueFormatter();
    private Typeface valueTypeface;
    private float xMin, xMax, yMin, yMax;

    public ChartData() {
    }

    public ChartData(List<T> sets) {
        if (sets != null) dataSets.addAll(sets);
        calcMinMax();
    }

    public List<T> getDataSets() { return dataSets; }

    public void addDataSet(T set) {
        // MPAndroidChart ignores a null set; this stub adds it.
        dataSets.add(set);
        calcMinMax();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Walks every entry of every set and keeps the smallest and largest x and y. */
    public void calcMinMax() {
        boolean first = true;
        // With no entries this stub leaves all four at 0; MPAndroidChart leaves them at plus or
        // minus Float.MAX_VALUE.
        xMin = xMax = yMin = yMax = 0f;
        for (DataSet<? extends Entry> set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (first || e.getX() < xMin) xMin = e.getX();
                if (first || e.getX() > xMax) xMax = e.getX();
                if (first || e.getY() < yMin) yMin = e.getY();
                if (first || e.getY() > yMax) yMax = e.getY();
                first = false;
            }
        }
    }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) {
        // MPAndroidChart hands the formatter to each set and ignores null.
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public Typeface getValueTypeface() { return valueTypeface; }

    public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }
}
