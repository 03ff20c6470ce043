package rxinternal;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in: the main observer of RxJava's ObservableMergeWithMaybe / ObservableMergeWithSingle
 * (MergeWithObserver, package private in the library): downstream, the main upstream
 * (mainDisposable), the errors (error), the other source's value (singleItem), its state
 * (otherState: 1 value ready, 2 consumed or done) and drainLoop(). The AtomicInteger is the work
 * counter.
 */
public abstract class MergeWithMaybeObserver extends AtomicInteger {
    public Observer downstream;
    public final AtomicReference mainDisposable = new AtomicReference();
    public final AtomicThrowable error = new AtomicThrowable();
    public volatile Object singleItem;
    public volatile int otherState;

    public abstract void drainLoop();
}
