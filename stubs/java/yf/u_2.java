package yf;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zf.a_2;

/** Stand-in: io.reactivex.Observer under its release-build name; toObserver() hands it to real RxJava. */
public interface u_2 {
    void onSubscribe(a_2 d);

    void onNext(Object t);

    void onError(Throwable e);

    void onComplete();

    static Observer<Object> toObserver(final u_2 o) {
        return new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                o.onSubscribe(a_2.of(d));
            }

            @Override
            public void onNext(Object t) {
                o.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }

            @Override
            public void onComplete() {
                o.onComplete();
            }
        };
    }
}
