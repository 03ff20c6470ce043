package i8;

import android.os.Looper;

/** Stand-in: com.google.android.gms.common.internal.Preconditions under its release-build name; i = checkNotNull, d = checkMainThread. */
public final class c0_2 {
    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
