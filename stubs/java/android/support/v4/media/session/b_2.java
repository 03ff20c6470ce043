package android.support.v4.media.session;

/** Stand-in: Dagger's Preconditions (R8 merged it under this name); h = checkNotNull for a provided value. */
public final class b_2 {
    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("The provided value is null");
        }
        return value;
    }
}
