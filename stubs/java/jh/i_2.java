package jh;

import kotlin.jvm.internal.Lambda;

/** Stand-in: kotlin.jvm.internal.Lambda (the base of compiled lambdas) under its release-build name. */
public abstract class i_2 extends Lambda<Object> {

    public i_2(int arity) {
        super(arity);
    }
}
