package yf;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/**
 * Stand-in: io.reactivex.Completable under its release-build name. It is a real Completable: c is
 * subscribeActual, b is subscribe.
 */
public abstract class b_2 extends Completable implements f_2 {

    public abstract void c(d_2 observer);

    public final void b(d_2 observer) {
        subscribe(d_2.toObserver(observer));
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        c(d_2.of(observer));
    }
}
