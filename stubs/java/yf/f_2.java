package yf;

/** Stand-in: io.reactivex.CompletableSource under its release-build name (subscribe is b on yf.b_2). */
public interface f_2 {
}
