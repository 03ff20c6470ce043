package pg;

import io.reactivex.internal.util.NotificationLite;

/** Stand-in: io.reactivex.internal.util.NotificationLite under its release-build name. */
public final class l_2 {
    public static Object error(Throwable e) {
        return NotificationLite.error(e);
    }
}
