package dagger.internal;

/**
 * Stand-in: Dagger's dagger.internal.Preconditions (Dagger is not served): checkNotNullFromProvides,
 * which a generated factory calls on the value its @Provides method returns.
 */
public final class Preconditions {
    /**
     * Dagger's version is generic in the value's type, so its callers need no cast.
     */
    public static Object checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("The provided value is null");
        }
        return value;
    }
}
