/*
 * Stand-in for MPAndroidChart's XAxis. MPAndroidChart is not served by the Maven registry, so only
 * the members the app calls are here.
 */
package com.github.mikephil.charting.components;

/** The horizontal axis; besides the common axis settings it knows which side it is drawn on. */
public class XAxis extends AxisBase {
    /**
     * MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return position; }

    public void setPosition(XAxisPosition value) { position = value; }
}
