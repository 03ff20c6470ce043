package bg;

/** Stand-in: io.reactivex.functions.BiFunction under its release-build name; s = apply. */
public interface c_2 extends io.reactivex.functions.BiFunction<Object, Object, Object> {
    Object s(Object t1, Object t2);

    @Override
    default Object apply(Object t1, Object t2) {
        return s(t1, t2);
    }
}
