/*
 * Stand-in for MPAndroidChart's Legend. MPAndroidChart is not served by the Maven registry, so only
 * the members the app calls are here.
 */
package com.github.mikephil.charting.components;

/**
 * The legend's placement settings. The stand-in chart does not draw a legend; it keeps what it is
 * told so the settings can be read back.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private boolean wordWrapEnabled;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setOrientation(LegendOrientation value) { orientation = value; }

    public void setDrawInside(boolean value) { drawInside = value; }

    public boolean isWordWrapEnabled() { return wordWrapEnabled; }

    public void setWordWrapEnabled(boolean value) { wordWrapEnabled = value; }
}
