package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Stand-in for Glide's Downsampler (Glide is not served): only its DecodeCallbacks. */
public final class Downsampler {
    /** The callbacks of one decode: onObtainBounds, onDecodeComplete. */
    public interface DecodeCallbacks {
        void onObtainBounds();

        /**
         * Glide's version takes the pool first and declares IOException.
         */
        void onDecodeComplete(Bitmap downsampled, BitmapPool bitmapPool);
    }
}
