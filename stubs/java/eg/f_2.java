package eg;

/** Stand-in: io.reactivex.internal.fuseable.SimpleQueue under its release-build name. */
public interface f_2 {
    boolean offer(Object value);

    Object poll() throws Exception;

    void clear();
}
