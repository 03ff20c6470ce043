package eg;

/** Stand-in: io.reactivex.internal.fuseable.QueueDisposable under its release-build name. */
public interface b_2 extends c_2, zf.a_2 {
}
