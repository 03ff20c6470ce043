package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Timer (not served): t is the wall-clock start in
 * microseconds, g() restarts it, b() is the time elapsed since the start in microseconds.
 */
public class Timer {
    public long t;
    private long startNanos;

    public Timer() {
        g();
    }

    public void g() {
        this.t = System.currentTimeMillis() * 1000L;
        this.startNanos = System.nanoTime();
    }

    public long b() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
