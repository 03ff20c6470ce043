package kg;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in: the main observer of RxJava's ObservableMergeWithMaybe / ObservableMergeWithSingle
 * (internal) under its release-build name: u the downstream, v the main upstream, w the errors,
 * y the other source's value, B its state (1 value ready, 2 consumed or done) and a() the drain
 * loop. The AtomicInteger is the work counter.
 */
public abstract class p3_2 extends AtomicInteger {
    public yf.u_2 u;
    public final AtomicReference v = new AtomicReference();
    public final pg.b_2 w = new pg.b_2();
    public volatile Object y;
    public volatile int B;

    public abstract void a();
}
