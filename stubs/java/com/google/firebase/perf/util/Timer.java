package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Timer (not served): wallClockMicros is the wall-clock start
 * in microseconds, reset() restarts it, getDurationMicros() is the time elapsed since the start in
 * microseconds.
 */
public class Timer {
    public long wallClockMicros;
    private long startNanos;

    public Timer() {
        reset();
    }

    public void reset() {
        this.wallClockMicros = System.currentTimeMillis() * 1000L;
        this.startNanos = System.nanoTime();
    }

    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
