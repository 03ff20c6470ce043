/*
 * Subscribes to an Observable, queues its items, and turns each into a CompletableSource with
 * mapper, subscribing to them one at a time so the next starts only after the previous completes.
 * The inherited AtomicInteger is a work counter: drain runs its loop only for the caller that
 * raised it from 0, and other signals just bump it so the loop repeats. The shared
 * SwitchingInnerObserver, in mode 0, clears active and calls drain when an inner source finishes.
 * errorMode decides whether errors stop everything at once, wait for the current inner, or wait
 * for the end.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapObserver extends AtomicInteger implements Observer, Disposable {

    public final CompletableObserver downstream;
    public final Function mapper;
    /**
     * Chunk size for the SpscLinkedArrayQueue used when the source offers no fusion; the queue
     * grows past it as needed.
     */
    public final int prefetch;
    public final SwitchingInnerObserver inner;
    public final AtomicThrowable errors;
    public final ErrorMode errorMode;
    public SimpleQueue queue;
    public Disposable upstream;
    /**
     * True while an inner CompletableSource is subscribed; drain takes no new item while it is
     * set.
     */
    public volatile boolean active;
    public volatile boolean done;
    public volatile boolean cancelled;
    public ConcatMapObserver(CompletableObserver downstream, Function mapper, ErrorMode errorMode, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
        this.errors = new AtomicThrowable();
        this.inner = new SwitchingInnerObserver(this, 0);

    }
    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                QueueDisposable qd = (QueueDisposable) d;
                // Asks the source for either fusion mode. With SYNC the queue already holds
                // everything, so done is set and the queue is drained at once. With ASYNC items
                // arrive through the queue, and onNext is called to signal them.
                int m = qd.requestFusion(QueueFuseable.ANY);
                if (m == QueueFuseable.SYNC) {
                    this.queue = qd;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    this.drain();
                    return;
                }

                if (m == QueueFuseable.ASYNC) {
                    this.queue = qd;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }

            this.queue = new SpscLinkedArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }
    @Override
    public final void onNext(Object t) {
        // With ASYNC fusion the source calls onNext with null only to signal that its queue has
        // data, so nothing is offered.
        if (t != null) {
            this.queue.offer(t);
        }

        this.drain();
    }
    @Override
    public final void onError(Throwable t) {
        // addThrowable returns false once errors has been terminated, and such late errors go to
        // RxJavaPlugins.
        if (ExceptionHelper.addThrowable(this.errors, t)) {
            if (this.errorMode == ErrorMode.IMMEDIATE) {
                this.cancelled = true;
                SwitchingInnerObserver innerObserver = this.inner;
                DisposableHelper.dispose(innerObserver);
                Throwable ex = ExceptionHelper.terminate(this.errors);
                if (ex != ExceptionHelper.TERMINATED) {
                    this.downstream.onError(ex);
                }

                // If a drain is already running, it sees cancelled and clears the queue itself;
                // only when none runs is it cleared here.
                if (this.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            } else {
                // BOUNDARY and END both mark the source done; drain then reports the error when no
                // inner is active (BOUNDARY) or once the queue is empty (END).
                this.done = true;
                this.drain();
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }
    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        SwitchingInnerObserver innerObserver = this.inner;
        DisposableHelper.dispose(innerObserver);
        if (this.getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
    public final void drain() {
        // Counter trace: a first call moves it from 0 to 1 and loops; a concurrent call moves it
        // to 2 and returns; the loop's decrementAndGet gives 1, so it runs again and exits at 0.
        if (this.getAndIncrement() == 0) {
            AtomicThrowable error = this.errors;
            ErrorMode mode = this.errorMode;

            do {
                if (this.cancelled) {
                    this.queue.clear();
                    return;
                }

                // While an inner source is active nothing is polled, which keeps inner sources
                // strictly one after another.
                if (!this.active) {
                    if (mode == ErrorMode.BOUNDARY && error.get() != null) {
                        this.cancelled = true;
                        this.queue.clear();
                        Throwable ex = ExceptionHelper.terminate(error);
                        this.downstream.onError(ex);
                        return;
                    }

                    // done is read before polling: if read after, an item offered and followed by
                    // completion in between could be treated as done and empty and dropped.
                    boolean d = this.done;

                    Object v;
                    boolean empty;
                    CompletableSource s;
                    try {
                        v = this.queue.poll();
                        if (v != null) {
                            Object mapped = this.mapper.apply(v);
                            ObjectHelper.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                            s = (CompletableSource) mapped;
                            empty = false;
                        } else {
                            s = null;
                            empty = true;
                        }
                    } catch (Throwable failure) {
                        // Fatal errors are rethrown; any other mapper failure or null result
                        // cancels everything, disposes the source and reports the combined error
                        // even in END mode.
                        Exceptions.throwIfFatal(failure);
                        this.cancelled = true;
                        this.queue.clear();
                        this.upstream.dispose();
                        ExceptionHelper.addThrowable(error, failure);
                        Throwable ex = ExceptionHelper.terminate(error);
                        this.downstream.onError(ex);
                        return;
                    }

                    // Only done with an empty queue and no active inner finishes; terminate
                    // returns null when no error was collected, which means plain completion.
                    if (d && empty) {
                        this.cancelled = true;
                        Throwable ex = ExceptionHelper.terminate(error);
                        if (ex != null) {
                            this.downstream.onError(ex);
                        } else {
                            this.downstream.onComplete();
                        }

                        return;
                    }

                    if (!empty) {
                        this.active = true;
                        SwitchingInnerObserver innerObserver = this.inner;
                        s.subscribe(innerObserver);
                    }
                }
            } while(this.decrementAndGet() != 0);

        }
    }
}
