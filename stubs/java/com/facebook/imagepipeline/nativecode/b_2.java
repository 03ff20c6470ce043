package com.facebook.imagepipeline.nativecode;

import io.reactivex.exceptions.Exceptions;

/** Stand-in: io.reactivex.exceptions.Exceptions (R8 merged it under this name); o = throwIfFatal. */
public final class b_2 {
    public static void o(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
