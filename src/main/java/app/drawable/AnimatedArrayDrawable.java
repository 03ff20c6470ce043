/*
 * Holds a float array that ArrayValueUpdateListener fills from running animators.
 */
package app.drawable;

public final class AnimatedArrayDrawable extends AnimatedPaintDrawable {
    public float[] values;
}
