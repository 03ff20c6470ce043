package dg;

/** Stand-in: io.reactivex.internal.functions.ObjectHelper under its release-build name; b = requireNonNull (message first). */
public final class k {
    public static Object b(String message, Object value) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, message);
    }
}
