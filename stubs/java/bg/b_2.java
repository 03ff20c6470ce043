package bg;

/** Stand-in: io.reactivex.functions.BiConsumer under its release-build name; g = accept. */
public interface b_2 extends io.reactivex.functions.BiConsumer<Object, Object> {
    void g(Object t1, Object t2);

    @Override
    default void accept(Object t1, Object t2) {
        g(t1, t2);
    }
}
