package com.bumptech.glide.load;

/** Stand-in for Glide's EncodeStrategy (Glide is not served). */
public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
