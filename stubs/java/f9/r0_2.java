package f9;

import android.util.Log;

/** Stand-in for a play-services-measurement logger of one level (not served) under its release-build name: writes the message and its arguments to android.util.Log. */
public final class r0_2 {
    public final int priority;

    public r0_2(int priority) {
        this.priority = priority;
    }

    private void log(String message, Object... args) {
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            text.append(", ").append(arg);
        }
        Log.println(priority, "FA", text.toString());
    }

    public void c(String message) {
        log(message);
    }

    public void d(String message, Object arg) {
        log(message, arg);
    }

    public void b(Object arg1, Object arg2, String message) {
        log(message, arg1, arg2);
    }

    public void e(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }
}
