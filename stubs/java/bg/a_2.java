package bg;

/** Stand-in: io.reactivex.functions.Action under its release-build name. */
public interface a_2 extends io.reactivex.functions.Action {
    @Override
    void run();
}
