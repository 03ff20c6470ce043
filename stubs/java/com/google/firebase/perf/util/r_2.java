package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Timer (not served): b() is the elapsed time in microseconds since it was made. */
public class r_2 {
    private final long startNanos = System.nanoTime();

    public long b() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
