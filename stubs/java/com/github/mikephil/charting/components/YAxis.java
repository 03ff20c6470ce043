/*
 * Stand-in for MPAndroidChart's YAxis. MPAndroidChart is not served by the Maven registry, so only
 * the members the app calls are here.
 */
package com.github.mikephil.charting.components;

/** A vertical axis, left or right of the chart. */
public class YAxis extends AxisBase {
    /** Which vertical axis a data set is plotted against. */
    public enum AxisDependency { LEFT, RIGHT }

    /** Older name of setAxisMaximum: fixes the top of the axis. */
    public void setAxisMaxValue(float value) { setAxisMaximum(value); }
}
