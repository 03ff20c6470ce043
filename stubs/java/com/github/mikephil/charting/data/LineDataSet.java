/*
 * Stand-in for MPAndroidChart's LineDataSet. MPAndroidChart is not served by the Maven registry, so
 * only the members the app calls are here.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** A series drawn as a line through its points, with a circle on each point. */
public class LineDataSet extends DataSet<Entry> {
    /** How the points are joined: straight segments or a smooth curve. */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    /**
     * MPAndroidChart starts at width 2.5 and radius 8, and converts set widths and radii from dp
     * to pixels; these setters keep numbers as given.
     */
    private float lineWidth = 1f;
    private int circleColor = 0xFF8CEAFF;
    private float circleRadius = 4f;
    private int fillColor = 0xFF8CEAFF;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = width; }

    public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { circleColor = color; }

    public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }
}
