package yf;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import bg.n_2;

/**
 * Stand-in: io.reactivex.Observable under its release-build name. It wraps a real Observable and
 * hands each operator these files use on to it.
 */
public class o_2 implements s_2 {
    public final Observable<Object> source;

    public o_2(Observable<Object> source) {
        this.source = source;
    }

    /** The real Observable behind any ObservableSource of these files. */
    public static Observable<Object> toObservable(final s_2 s) {
        if (s instanceof o_2) {
            return ((o_2) s).source;
        }
        return Observable.wrap(observer -> s.subscribe(new u_2() {
            @Override
            public void onSubscribe(zf.a_2 d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        }));
    }

    public static int bufferSize() {
        return Observable.bufferSize();
    }

    public static o_2 zipIterable(List sources, n_2 zipper, boolean delayError, int bufferSize) {
        List<Observable<Object>> real = new ArrayList<>();
        for (Object s : sources) {
            real.add(toObservable((s_2) s));
        }
        return new o_2(Observable.zipIterable(real, zipper, delayError, bufferSize));
    }

    public o_2 map(n_2 mapper) {
        return new o_2(source.map(mapper));
    }

    public o_2 defaultIfEmpty(Object value) {
        return new o_2(source.defaultIfEmpty(value));
    }

    public o_2 replay() {
        return new o_2(source.replay());
    }

    @Override
    public void subscribe(u_2 observer) {
        source.subscribe(u_2.toObserver(observer));
    }
}
