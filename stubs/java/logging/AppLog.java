package logging;

import android.util.Log;

/** Stand-in for Firebase's Android logger (not served): writes to android.util.Log. */
public final class AppLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
