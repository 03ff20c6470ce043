package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Resource (Glide is not served): get() answers the held object, recycle() releases it. */
public interface Resource {
    Object get();

    void recycle();
}
