/*
 * Stand-in for MPAndroidChart's BarEntry. MPAndroidChart is not served by the Maven registry.
 */
package com.github.mikephil.charting.data;

/** One bar: the slot on the x axis and the bar's height. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
