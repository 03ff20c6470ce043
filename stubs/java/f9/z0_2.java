package f9;

/**
 * Stand-in for play-services-measurement's persisted state (not served) under its release-build
 * name: F whether a new session is due, J the last activity time, K the session id, P the
 * referrer; C(now) whether the session timed out since the last activity.
 */
public final class z0_2 {
    public static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public final BooleanValue F = new BooleanValue();
    public final LongValue J = new LongValue();
    public final LongValue K = new LongValue();
    public final StringValue P = new StringValue();

    public boolean C(long now) {
        return now - J.value > SESSION_TIMEOUT_MILLIS;
    }

    public static final class BooleanValue {
        public boolean value;

        public void a(boolean v) {
            value = v;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class LongValue {
        public long value;

        public void g(long v) {
            value = v;
        }
    }

    public static final class StringValue {
        public String value;

        public String j() {
            return value;
        }
    }
}
