package app.rx;

import bg.n_2;

import java.util.concurrent.atomic.AtomicInteger;

import yf.u_2;

/**
 * The AtomicInteger value counts drain requests, and only the call that moves it from 0 runs the
 * loop. Inner completables run one at a time, in source order.
 */
public final class ConcatMapObserver extends AtomicInteger implements u_2, zf.a_2 {

    public final yf.d_2 downstream;
    public final n_2 mapper;
    public final int prefetch;
    public final SwitchingInnerObserver inner;
    public final pg.b_2 errors;
    public final pg.e_2 errorMode;
    public eg.f_2 queue;
    public zf.a_2 upstream;
    public volatile boolean active;
    public volatile boolean done;
    public volatile boolean cancelled;
    public ConcatMapObserver(yf.d_2 downstream, n_2 mapper, pg.e_2 errorMode, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
        this.errors = new pg.b_2();
        this.inner = new SwitchingInnerObserver(this, 0);

    }
    @Override
    public final void onSubscribe(zf.a_2 d) {
        if (cg.b_2.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof eg.b_2) {
                eg.c_2 qd = (eg.b_2) d;
                // Asks the source for either fusion mode. With 1 the queue already holds
                // everything, so done is set and the queue is drained at once. With 2 items arrive
                // through the queue, and onNext is called to signal them.
                int m = qd.requestFusion(3);
                if (m == 1) {
                    this.queue = qd;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    this.drain();
                    return;
                }

                if (m == 2) {
                    this.queue = qd;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }

            // Without fusion, items are buffered in a queue sized by prefetch.
            this.queue = new mg.d_2(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }
    @Override
    public final void onNext(Object t) {
        // A null t comes from a fused source and only triggers drain.
        if (t != null) {
            this.queue.offer(t);
        }

        this.drain();
    }
    @Override
    public final void onError(Throwable t) {
        if (pg.g_2.a(this.errors, t)) {
            if (this.errorMode == pg.e_2.IMMEDIATE) {
                this.cancelled = true;
                SwitchingInnerObserver innerObserver = this.inner;
                cg.b_2.dispose(innerObserver);
                Throwable ex = pg.g_2.b(this.errors);
                if (ex != pg.g_2.a) {
                    this.downstream.onError(ex);
                }

                if (this.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            } else {
                this.done = true;
                this.drain();
            }
        } else {
            va.b_2.q(t);
        }
    }
    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override
    public final void dispose() {
        // cancelled is set first so that a drain already running stops and clears the queue.
        this.cancelled = true;
        this.upstream.dispose();
        SwitchingInnerObserver innerObserver = this.inner;
        cg.b_2.dispose(innerObserver);
        if (this.getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
    public final void drain() {
        // Calls that arrive while the loop runs only bump the counter. The loop repeats until
        // decrementAndGet reaches 0.
        if (this.getAndIncrement() == 0) {
            pg.b_2 error = this.errors;
            pg.e_2 mode = this.errorMode;

            do {
                if (this.cancelled) {
                    this.queue.clear();
                    return;
                }

                // While active, items wait in the queue, so only one inner source runs at a time.
                if (!this.active) {
                    // BOUNDARY reports a pending error only between inner sources and drops the
                    // queued items.
                    if (mode == pg.e_2.BOUNDARY && error.get() != null) {
                        this.cancelled = true;
                        this.queue.clear();
                        Throwable ex = pg.g_2.b(error);
                        this.downstream.onError(ex);
                        return;
                    }

                    // done is read before poll. If it was true and poll then finds nothing, no
                    // item can still arrive.
                    boolean d = this.done;

                    Object v;
                    boolean empty;
                    yf.f_2 s;
                    try {
                        v = this.queue.poll();
                        if (v != null) {
                            Object mapped = this.mapper.apply(v);
                            dg.k.b("The mapper returned a null CompletableSource", mapped);
                            s = (yf.f_2) mapped;
                            empty = false;
                        } else {
                            s = null;
                            empty = true;
                        }
                    } catch (Throwable failure) {
                        // A mapper failure cancels the whole chain and is reported together with
                        // any earlier errors.
                        com.facebook.imagepipeline.nativecode.b_2.o(failure);
                        this.cancelled = true;
                        this.queue.clear();
                        this.upstream.dispose();
                        pg.g_2.a(error, failure);
                        Throwable ex = pg.g_2.b(error);
                        this.downstream.onError(ex);
                        return;
                    }

                    // This is the normal end. In END mode the collected errors are reported here
                    // in place of completion.
                    if (d && empty) {
                        this.cancelled = true;
                        Throwable ex = pg.g_2.b(error);
                        if (ex != null) {
                            this.downstream.onError(ex);
                        } else {
                            this.downstream.onComplete();
                        }

                        return;
                    }

                    if (!empty) {
                        // Set before subscribing. A synchronous completion clears active and calls
                        // drain, and setting it afterwards would overwrite that.
                        this.active = true;
                        SwitchingInnerObserver innerObserver = this.inner;
                        ((yf.b_2) s).b(innerObserver);
                    }
                }
            } while(this.decrementAndGet() != 0);

        }
    }
}
