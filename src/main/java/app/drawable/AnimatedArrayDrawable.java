package app.drawable;

import if_.a_2;

public final class AnimatedArrayDrawable extends a_2 {
    /**
     * Written by ArrayValueUpdateListener, one slot per animated index.
     */
    public float[] values;
}
