package rxinternal;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in: the main observer of RxJava's ObservableMergeWithCompletable (MergeWithObserver,
 * package private in the library): downstream, the main upstream (mainDisposable), the errors
 * (error), mainDone and otherDone. The AtomicInteger is the half-serializer's work counter.
 */
public abstract class MergeWithCompletableObserver extends AtomicInteger {
    public Observer downstream;
    public final AtomicReference mainDisposable = new AtomicReference();
    public final AtomicThrowable error = new AtomicThrowable();
    public volatile boolean mainDone;
    public volatile boolean otherDone;
}
