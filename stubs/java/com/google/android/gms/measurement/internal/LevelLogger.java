package com.google.android.gms.measurement.internal;

import android.util.Log;

/** Stand-in for a play-services-measurement logger of one level (not served): writes the message and its arguments to android.util.Log. */
public final class LevelLogger {
    public final int priority;

    public LevelLogger(int priority) {
        this.priority = priority;
    }

    private void write(String message, Object... args) {
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            text.append(", ").append(arg);
        }
        // This stub prints at every priority, while the library's logger first checks
        // Log.isLoggable for its tag.
        Log.println(priority, "FA", text.toString());
    }

    public void log(String message) {
        write(message);
    }

    public void log(String message, Object arg) {
        write(message, arg);
    }

    public void log(Object arg1, Object arg2, String message) {
        write(message, arg1, arg2);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        write(message, arg1, arg2, arg3);
    }
}
