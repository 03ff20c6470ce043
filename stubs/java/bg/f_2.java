package bg;

/** Stand-in: io.reactivex.functions.Consumer under its release-build name. */
public interface f_2 extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object t);
}
