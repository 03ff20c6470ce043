package bg;

/** Stand-in: io.reactivex.functions.Function under its release-build name. */
public interface n_2 extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object t);
}
