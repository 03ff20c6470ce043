package com.bumptech.glide.load.engine.bitmap_recycle;

/** Stand-in for Glide's BitmapPool (Glide is not served); none of its members is called here. */
public interface BitmapPool {
}
