package yf;

/** Stand-in: io.reactivex.Emitter under its release-build name. */
public interface g_2 extends io.reactivex.Emitter<Object> {
}
