package rxinternal;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ErrorMode;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in: the main observer of RxJava's ObservableConcatMapMaybe / ObservableConcatMapSingle
 * (ConcatMapMaybeMainObserver, package private in the library): the fields its inner observer
 * writes (item the inner value, state the inner state 0 none / 1 active / 2 value, errors,
 * errorMode, upstream) and drain() its drain loop. The work counter is the AtomicInteger itself.
 */
public abstract class ConcatMapMaybeMainObserver extends AtomicInteger {
    public Object item;
    public volatile int state;
    public final AtomicThrowable errors = new AtomicThrowable();
    public ErrorMode errorMode;
    public Disposable upstream;

    public abstract void drain();
}
