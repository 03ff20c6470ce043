/*
 * Copies each frame's animated float into slot index of an AnimatedArrayDrawable's values array,
 * then invalidates the drawable so the new value is drawn.
 */
package app.drawable;

import android.animation.ValueAnimator;

/**
 * Specialized custom [AnimatorUpdateListener] for [FloatArray] values.
 */
public final class ArrayValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedArrayDrawable drawable;
    public final int index;
    public ArrayValueUpdateListener(AnimatedArrayDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedArrayDrawable target = this.drawable;
        float[] values = target.values;
        // Unboxes a Float, so the animator must produce floats; index must also lie inside values.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        values[this.index] = animatedValue;
        target.invalidateSelf();
    }
}
