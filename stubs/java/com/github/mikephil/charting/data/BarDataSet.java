/*
 * Stand-in for MPAndroidChart's BarDataSet. MPAndroidChart is not served by the Maven registry.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** A series of bars. */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
