package com.google.firebase.perf.logging;

import android.util.Log;

/** Stand-in for Firebase Performance's AndroidLogger (not served): one per process, writing to android.util.Log. */
public final class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        // The real logger writes only when logcat output is enabled; this one always writes.
        Log.d("FirebasePerformance", message);
    }
}
