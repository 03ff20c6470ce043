package yf;

import io.reactivex.Notification;
import io.reactivex.internal.util.NotificationLite;

/**
 * Stand-in: io.reactivex.Notification under its release-build name (its constructor is private in
 * the library): value is null for completion, a NotificationLite error, or the item; b is the
 * completion notification; toNotification() answers the library's Notification.
 */
public final class m_2 {
    public static final m_2 b = new m_2(null);
    public final Object value;

    public m_2(Object value) {
        this.value = value;
    }

    public Notification<Object> toNotification() {
        if (value == null) {
            return Notification.createOnComplete();
        }
        if (NotificationLite.isError(value)) {
            return Notification.createOnError(NotificationLite.getError(value));
        }
        return Notification.createOnNext(value);
    }
}
