package com.bumptech.glide;

/**
 * Stand-in for RxJava's CompositeException.PrintStreamOrWriter (R8 merged it under a Glide name):
 * the target that a composite stack trace is printed to; p prints one line. kind tells the merged
 * classes apart.
 */
public abstract class d_2 {
    public final int mergedKind;

    public d_2(int kind) {
        this.mergedKind = kind;
    }

    public abstract void p(String line);
}
