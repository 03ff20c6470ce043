package com.bumptech.glide.load.resource.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide's GifDrawable (Glide is not served): state holds its frame loader. It draws nothing itself: no frames are decoded here.
 */
public class GifDrawable extends Drawable {
    public final GifState state;

    public GifDrawable(GifFrameLoader frameLoader) {
        this.state = new GifState(frameLoader);
    }

    public static final class GifState {
        public final Object frameLoader;

        public GifState(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * Glide's setAlpha and setColorFilter change its paint; this stub ignores both.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
