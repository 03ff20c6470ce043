package jg;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in: the main observer of RxJava's ObservableConcatMapMaybe / ObservableConcatMapSingle
 * (internal) under its release-build name: the fields its inner observer writes (C the inner value,
 * D the inner state 0 none / 1 active / 2 value, w the errors, y the error mode, z the upstream)
 * and a() its drain loop. The work counter is the AtomicInteger itself.
 */
public abstract class d_2 extends AtomicInteger {
    public Object C;
    public volatile int D;
    public final pg.b_2 w = new pg.b_2();
    public pg.e_2 y;
    public zf.a_2 z;

    public abstract void a();
}
