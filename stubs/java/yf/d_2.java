package yf;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import zf.a_2;

/** Stand-in: io.reactivex.CompletableObserver under its release-build name; of()/toObserver() convert. */
public interface d_2 {
    void onSubscribe(a_2 d);

    void onComplete();

    void onError(Throwable e);

    static CompletableObserver toObserver(final d_2 o) {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                o.onSubscribe(a_2.of(d));
            }

            @Override
            public void onComplete() {
                o.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }
        };
    }

    static d_2 of(final CompletableObserver o) {
        return new d_2() {
            @Override
            public void onSubscribe(a_2 d) {
                o.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                o.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }
        };
    }
}
