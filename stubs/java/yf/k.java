package yf;

import zf.a_2;

/** Stand-in: io.reactivex.MaybeObserver under its release-build name. */
public interface k {
    void onSubscribe(a_2 d);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();
}
