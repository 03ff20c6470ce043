/*
 * Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting). MPAndroidChart is not
 * served by the Maven registry, so this project carries the few members the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * What every chart part (axis, legend, description) shares: whether it is shown, its text colour
 * and its text size in dp.
 */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;
    private float textSize = 10f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { this.textColor = color; }

    public float getTextSize() { return textSize; }

    /**
     * MPAndroidChart clamps the size to 6..24 dp and stores pixels; this stub keeps the raw dp
     * value.
     */
    public void setTextSize(float size) { this.textSize = size; }
}
