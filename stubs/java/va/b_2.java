package va;

import io.reactivex.plugins.RxJavaPlugins;

/** Stand-in: io.reactivex.plugins.RxJavaPlugins under its release-build name; q = onError. */
public final class b_2 {
    public static void q(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
