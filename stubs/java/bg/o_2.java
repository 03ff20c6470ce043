package bg;

/** Stand-in: io.reactivex.functions.Predicate under its release-build name; a = test. */
public interface o_2 extends io.reactivex.functions.Predicate<Object> {
    boolean a(Object t);

    @Override
    default boolean test(Object t) {
        return a(t);
    }
}
