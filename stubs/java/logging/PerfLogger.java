package logging;

import android.util.Log;

/** Stand-in for Firebase Performance's AndroidLogger (not served): one per process, writing to android.util.Log. */
public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    public static PerfLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }
}
