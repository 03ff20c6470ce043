/*
 * Stand-in for MPAndroidChart's Entry. MPAndroidChart is not served by the Maven registry, so only
 * the members the app calls (and the x/y read-back) are here.
 */
package com.github.mikephil.charting.data;

/** One data point: a position on the x axis and its value. */
public class Entry {
    /**
     * MPAndroidChart's Entry has setX and setY; these stay fixed.
     */
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
