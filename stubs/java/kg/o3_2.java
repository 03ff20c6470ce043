package kg;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in: the main observer of RxJava's ObservableMergeWithCompletable (internal) under its
 * release-build name: t the downstream, u the main upstream, w the errors, x main done, y other
 * done. The AtomicInteger is the half-serializer's work counter.
 */
public abstract class o3_2 extends AtomicInteger {
    public yf.u_2 t;
    public final AtomicReference u = new AtomicReference();
    public final pg.b_2 w = new pg.b_2();
    public volatile boolean x;
    public volatile boolean y;
}
