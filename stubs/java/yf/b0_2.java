package yf;

import zf.a_2;

/** Stand-in: io.reactivex.SingleObserver under its release-build name. */
public interface b0_2 {
    void onSubscribe(a_2 d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
