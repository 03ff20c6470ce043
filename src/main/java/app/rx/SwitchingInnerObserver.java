/*
 * Receives the signals of one inner Completable, Maybe or Single source and forwards them to a
 * parent operator, choosing by mode how to cast parent and which of its fields to update before
 * calling its drain or HalfSerializer. The AtomicReference it extends holds the inner source's
 * Disposable, which parents dispose through DisposableHelper. Parents coordinate through the
 * AtomicInteger work counter they extend, so this class bumps or compares that counter before
 * draining.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rxinternal.ConcatMapMaybeMainObserver;
import rxinternal.MergeWithCompletableObserver;
import rxinternal.MergeWithMaybeObserver;

// Inner observer shared by several operators; mode tells which parent type it reports to.
public final class SwitchingInnerObserver extends AtomicReference implements CompletableObserver, MaybeObserver, SingleObserver {

    /**
     * The type of parent depends on mode: 0 is ConcatMapObserver, 1 and 2 are
     * ConcatMapMaybeMainObserver, 3 is MergeWithCompletableObserver, and 4 and above are
     * MergeWithMaybeObserver.
     */
    public final AtomicInteger parent;
    /**
     * Fixed at construction; ConcatMapObserver passes 0.
     */
    public final int mode;

    public SwitchingInnerObserver(AtomicInteger parent, int mode) {
        this.parent = parent;
        this.mode = mode;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Modes 0 to 2 use replace, so the same object can be subscribed to successive inner
        // sources, each new Disposable swapping in for the old one; other modes use setOnce, which
        // allows one subscription only and disposes and reports a second one to RxJavaPlugins.
        switch(mode) {
            case 0:
            case 1:
            case 2:
                DisposableHelper.replace(this, d);
                break;
            default:
                DisposableHelper.setOnce(this, d);
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch(mode) {
            case 1: {
                // parent is cast by mode, so a mode that does not match the parent's real type
                // throws ClassCastException.
                ConcatMapMaybeMainObserver mainObserver = (ConcatMapMaybeMainObserver) parent;
                mainObserver.item = value;
                mainObserver.state = 2;
                mainObserver.drain();
                break;
            }
            case 2: {
                // Mode 2 runs the same steps as mode 1.
                ConcatMapMaybeMainObserver mainObserver = (ConcatMapMaybeMainObserver) parent;
                mainObserver.item = value;
                mainObserver.state = 2;
                mainObserver.drain();
                break;
            }
            case 4: {
                MergeWithMaybeObserver mergeObserver = (MergeWithMaybeObserver) parent;
                // If no drain holds the counter, the value is emitted at once and otherState is set
                // to 2. Otherwise it is parked in singleItem for the drain.
                if (mergeObserver.compareAndSet(0, 1)) {
                    // onNext is called directly only while this call holds the counter, so it
                    // never overlaps another emission to downstream.
                    mergeObserver.downstream.onNext(value);
                    mergeObserver.otherState = 2;
                } else {
                    mergeObserver.singleItem = value;
                    mergeObserver.otherState = 1;
                    // A non-zero previous count means another thread is draining and will pick up
                    // singleItem.
                    if (mergeObserver.getAndIncrement() != 0) {
                        return;
                    }
                }
                // Reached either after the fast-path emission, with the counter still held at 1,
                // or after this call raised it from 0; in both cases this thread runs drainLoop.
                mergeObserver.drainLoop();
                break;
            }
            default: {
                // Same steps as mode 4.
                MergeWithMaybeObserver mergeObserver = (MergeWithMaybeObserver) parent;
                if (mergeObserver.compareAndSet(0, 1)) {
                    mergeObserver.downstream.onNext(value);
                    mergeObserver.otherState = 2;
                } else {
                    mergeObserver.singleItem = value;
                    mergeObserver.otherState = 1;
                    if (mergeObserver.getAndIncrement() != 0) {
                        return;
                    }
                }
                mergeObserver.drainLoop();
            }
        }
    }

    @Override
    public void onComplete() {
        switch(mode) {
            case 0: {
                ConcatMapObserver concatMap = (ConcatMapObserver) parent;
                // Clearing active lets drain poll the next queued item and subscribe this same
                // observer to its source.
                concatMap.active = false;
                concatMap.drain();
                break;
            }
            case 1: {
                ConcatMapMaybeMainObserver mainObserver = (ConcatMapMaybeMainObserver) parent;
                // An empty Maybe completes without an item; state is reset to 0 and drain decides
                // what comes next.
                mainObserver.state = 0;
                mainObserver.drain();
                break;
            }
            case 3: {
                MergeWithCompletableObserver mergeObserver = (MergeWithCompletableObserver) parent;
                mergeObserver.otherDone = true;
                // HalfSerializer.onComplete runs only if mainDone is already set. Otherwise only
                // otherDone records the completion.
                if (mergeObserver.mainDone) {
                    // HalfSerializer.onComplete emits the collected error or completion downstream
                    // once, guarded by the parent counter.
                    HalfSerializer.onComplete(mergeObserver.downstream, mergeObserver, mergeObserver.error);
                }
                break;
            }
            default: {
                MergeWithMaybeObserver mergeObserver = (MergeWithMaybeObserver) parent;
                // drainLoop runs only if this call raised the counter from 0; otherwise the thread
                // already draining sees otherState 2.
                mergeObserver.otherState = 2;
                if (mergeObserver.getAndIncrement() == 0) {
                    mergeObserver.drainLoop();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        switch(mode) {
            case 0: {
                ConcatMapObserver concatMap = (ConcatMapObserver) parent;
                // When addThrowable returns false, the error goes to RxJavaPlugins.onError rather than
                // downstream.
                if (ExceptionHelper.addThrowable(concatMap.errors, t)) {
                    if (concatMap.errorMode == ErrorMode.IMMEDIATE) {
                        concatMap.cancelled = true;
                        // IMMEDIATE also disposes the outer upstream. Nothing is sent when terminate
                        // returns the marker TERMINATED.
                        concatMap.upstream.dispose();
                        Throwable ex = ExceptionHelper.terminate(concatMap.errors);
                        if (ex != ExceptionHelper.TERMINATED) {
                            concatMap.downstream.onError(ex);
                        }

                        // As in ConcatMapObserver.onError, the queue is cleared here only when no
                        // drain is running.
                        if (concatMap.getAndIncrement() == 0) {
                            concatMap.queue.clear();
                        }
                    } else {
                        // BOUNDARY and END keep the error in errors and let drain move on:
                        // BOUNDARY reports it before taking another item, END after the queue runs
                        // dry.
                        concatMap.active = false;
                        concatMap.drain();
                    }
                } else {
                    RxJavaPlugins.onError(t);
                }
                break;
            }
            case 1: {
                ConcatMapMaybeMainObserver mainObserver = (ConcatMapMaybeMainObserver) parent;
                if (ExceptionHelper.addThrowable(mainObserver.errors, t)) {
                    // Unless the mode is END, the main source is disposed at once.
                    if (mainObserver.errorMode != ErrorMode.END) {
                        mainObserver.upstream.dispose();
                    }

                    // state 0 lets drain continue with the error now recorded in errors.
                    mainObserver.state = 0;
                    mainObserver.drain();
                } else {
                    RxJavaPlugins.onError(t);
                }
                break;
            }
            case 2: {
                // Mode 2 handles errors the same way as mode 1.
                ConcatMapMaybeMainObserver mainObserver = (ConcatMapMaybeMainObserver) parent;
                if (ExceptionHelper.addThrowable(mainObserver.errors, t)) {
                    if (mainObserver.errorMode != ErrorMode.END) {
                        mainObserver.upstream.dispose();
                    }

                    mainObserver.state = 0;
                    mainObserver.drain();
                } else {
                    RxJavaPlugins.onError(t);
                }
                break;
            }
            case 3: {
                MergeWithCompletableObserver mergeObserver = (MergeWithCompletableObserver) parent;
                // mainDisposable is disposed before the error is handed to HalfSerializer.onError.
                DisposableHelper.dispose(mergeObserver.mainDisposable);
                // HalfSerializer.onError sends t downstream at most once, using the parent counter
                // to avoid overlapping with onNext; if the error slot is already terminated, t
                // goes to RxJavaPlugins.
                HalfSerializer.onError(mergeObserver.downstream, t, mergeObserver, mergeObserver.error);
                break;
            }
            case 4: {
                MergeWithMaybeObserver mergeObserver = (MergeWithMaybeObserver) parent;
                // A second error after the parent terminated its error slot is not delivered
                // downstream; it goes to RxJavaPlugins.
                if (ExceptionHelper.addThrowable(mergeObserver.error, t)) {
                    // mainDisposable is disposed. drainLoop() runs only if this call took the counter
                    // from 0.
                    DisposableHelper.dispose(mergeObserver.mainDisposable);
                    if (mergeObserver.getAndIncrement() == 0) {
                        mergeObserver.drainLoop();
                    }
                } else {
                    RxJavaPlugins.onError(t);
                }
                break;
            }
            default: {
                // Same steps as mode 4.
                MergeWithMaybeObserver mergeObserver = (MergeWithMaybeObserver) parent;
                if (ExceptionHelper.addThrowable(mergeObserver.error, t)) {
                    DisposableHelper.dispose(mergeObserver.mainDisposable);
                    if (mergeObserver.getAndIncrement() == 0) {
                        mergeObserver.drainLoop();
                    }
                } else {
                    RxJavaPlugins.onError(t);
                }
            }
        }
    }
}
