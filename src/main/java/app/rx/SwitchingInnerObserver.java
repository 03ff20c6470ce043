package app.rx;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kg.o3_2;
import kg.p3_2;

import mb.u1_2;

import yf.b0_2;

// Inner observer shared by several operators; mode tells which parent type it reports to.
public final class SwitchingInnerObserver extends AtomicReference implements yf.d_2, yf.k, b0_2 {

    /**
     * The type of parent depends on mode: 0 is ConcatMapObserver, 1 and 2 are jg.d_2, 3 is o3_2,
     * and 4 and above are p3_2.
     */
    public final AtomicInteger parent;
    public final int mode;

    public SwitchingInnerObserver(AtomicInteger parent, int mode) {
        this.parent = parent;
        this.mode = mode;
    }

    @Override
    public final void onSubscribe(zf.a_2 d) {
        // Modes 0 to 2 reuse this observer for one inner source after another, so each new
        // subscription replaces the last. The other modes accept only one.
        switch(mode) {
            case 0:
            case 1:
            case 2:
                cg.b_2.replace(this, d);
                break;
            default:
                cg.b_2.setOnce(this, d);
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch(mode) {
            case 1: {
                jg.d_2 mainObserver = (jg.d_2) parent;
                mainObserver.C = value;
                mainObserver.D = 2;
                mainObserver.a();
                break;
            }
            case 2: {
                jg.d_2 mainObserver = (jg.d_2) parent;
                mainObserver.C = value;
                mainObserver.D = 2;
                mainObserver.a();
                break;
            }
            case 4: {
                p3_2 mergeObserver = (p3_2) parent;
                // If no drain holds the counter, the value is emitted at once and B is set to 2.
                // Otherwise it is parked in y for the drain.
                if (mergeObserver.compareAndSet(0, 1)) {
                    mergeObserver.u.onNext(value);
                    mergeObserver.B = 2;
                } else {
                    mergeObserver.y = value;
                    mergeObserver.B = 1;
                    // A non-zero previous count means another thread is draining and will pick up
                    // y.
                    if (mergeObserver.getAndIncrement() != 0) {
                        return;
                    }
                }
                mergeObserver.a();
                break;
            }
            default: {
                p3_2 mergeObserver = (p3_2) parent;
                if (mergeObserver.compareAndSet(0, 1)) {
                    mergeObserver.u.onNext(value);
                    mergeObserver.B = 2;
                } else {
                    mergeObserver.y = value;
                    mergeObserver.B = 1;
                    if (mergeObserver.getAndIncrement() != 0) {
                        return;
                    }
                }
                mergeObserver.a();
            }
        }
    }

    @Override
    public void onComplete() {
        switch(mode) {
            case 0: {
                ConcatMapObserver concatMap = (ConcatMapObserver) parent;
                // Clearing active lets drain subscribe to the next mapped source.
                concatMap.active = false;
                concatMap.drain();
                break;
            }
            case 1: {
                jg.d_2 mainObserver = (jg.d_2) parent;
                mainObserver.D = 0;
                mainObserver.a();
                break;
            }
            case 3: {
                o3_2 mergeObserver = (o3_2) parent;
                mergeObserver.y = true;
                // u1_2.l runs only if x is already set. Otherwise only y records the completion.
                if (mergeObserver.x) {
                    u1_2.l(mergeObserver.t, mergeObserver, mergeObserver.w);
                }
                break;
            }
            default: {
                p3_2 mergeObserver = (p3_2) parent;
                mergeObserver.B = 2;
                if (mergeObserver.getAndIncrement() == 0) {
                    mergeObserver.a();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        switch(mode) {
            case 0: {
                ConcatMapObserver concatMap = (ConcatMapObserver) parent;
                // When pg.g_2.a returns false, the error goes to va.b_2.q rather than downstream.
                if (pg.g_2.a(concatMap.errors, t)) {
                    if (concatMap.errorMode == pg.e_2.IMMEDIATE) {
                        concatMap.cancelled = true;
                        // IMMEDIATE also disposes the outer upstream. Nothing is sent when b
                        // returns the marker pg.g_2.a.
                        concatMap.upstream.dispose();
                        Throwable ex = pg.g_2.b(concatMap.errors);
                        if (ex != pg.g_2.a) {
                            concatMap.downstream.onError(ex);
                        }

                        // The queue is cleared here only if no drain is running. A running drain
                        // sees cancelled and clears it itself.
                        if (concatMap.getAndIncrement() == 0) {
                            concatMap.queue.clear();
                        }
                    } else {
                        // Other modes keep the error, and drain reports it at the next boundary or
                        // at the end.
                        concatMap.active = false;
                        concatMap.drain();
                    }
                } else {
                    va.b_2.q(t);
                }
                break;
            }
            case 1: {
                jg.d_2 mainObserver = (jg.d_2) parent;
                if (pg.g_2.a(mainObserver.w, t)) {
                    // Unless the mode is END, the main source z is disposed at once.
                    if (mainObserver.y != pg.e_2.END) {
                        mainObserver.z.dispose();
                    }

                    mainObserver.D = 0;
                    mainObserver.a();
                } else {
                    va.b_2.q(t);
                }
                break;
            }
            case 2: {
                jg.d_2 mainObserver = (jg.d_2) parent;
                if (pg.g_2.a(mainObserver.w, t)) {
                    if (mainObserver.y != pg.e_2.END) {
                        mainObserver.z.dispose();
                    }

                    mainObserver.D = 0;
                    mainObserver.a();
                } else {
                    va.b_2.q(t);
                }
                break;
            }
            case 3: {
                o3_2 mergeObserver = (o3_2) parent;
                // u is disposed before the error is handed to u1_2.m.
                cg.b_2.dispose(mergeObserver.u);
                u1_2.m(mergeObserver.t, t, mergeObserver, mergeObserver.w);
                break;
            }
            case 4: {
                p3_2 mergeObserver = (p3_2) parent;
                if (pg.g_2.a(mergeObserver.w, t)) {
                    // v is disposed. a() runs only if this call took the counter from 0.
                    cg.b_2.dispose(mergeObserver.v);
                    if (mergeObserver.getAndIncrement() == 0) {
                        mergeObserver.a();
                    }
                } else {
                    va.b_2.q(t);
                }
                break;
            }
            default: {
                p3_2 mergeObserver = (p3_2) parent;
                if (pg.g_2.a(mergeObserver.w, t)) {
                    cg.b_2.dispose(mergeObserver.v);
                    if (mergeObserver.getAndIncrement() == 0) {
                        mergeObserver.a();
                    }
                } else {
                    va.b_2.q(t);
                }
            }
        }
    }
}
