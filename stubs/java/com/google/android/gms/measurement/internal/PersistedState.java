package com.google.android.gms.measurement.internal;

/**
 * Stand-in for play-services-measurement's persisted state (not served): startNewSession whether a
 * new session is due, lastActivityTime the last activity time, sessionId the session id, referrer
 * the referrer; isSessionTimedOut(now) whether the session timed out since the last activity.
 */
public final class PersistedState {
    public static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public final BooleanValue startNewSession = new BooleanValue();
    public final LongValue lastActivityTime = new LongValue();
    public final LongValue sessionId = new LongValue();
    public final StringValue referrer = new StringValue();

    public boolean isSessionTimedOut(long now) {
        return now - lastActivityTime.value > SESSION_TIMEOUT_MILLIS;
    }

    public static final class BooleanValue {
        public boolean value;

        public void set(boolean v) {
            value = v;
        }

        public boolean get() {
            return value;
        }
    }

    public static final class LongValue {
        public long value;

        public void set(long v) {
            value = v;
        }
    }

    public static final class StringValue {
        public String value;

        public String get() {
            return value;
        }
    }
}
