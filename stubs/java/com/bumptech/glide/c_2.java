package com.bumptech.glide;

import java.util.concurrent.Callable;

import bg.n_2;

import yf.d_2;

/**
 * Stand-in: RxJava's ScalarXMapZHelper.tryAsCompletable (R8 merged it under a Glide name). When the
 * source is a Callable (a scalar source), the mapper runs on its one value at once and the observer
 * subscribes to the mapped source directly; answers whether that happened.
 */
public final class c_2 {
    public static boolean A(Object source, n_2 mapper, d_2 observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        yf.b_2 mapped = null;
        try {
            Object item = ((Callable) source).call();
            if (item != null) {
                mapped = (yf.b_2) dg.k.b("The mapper returned a null CompletableSource", mapper.apply(item));
            }
        } catch (Throwable ex) {
            com.facebook.imagepipeline.nativecode.b_2.o(ex);
            observer.onSubscribe(zf.a_2.of(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE));
            observer.onError(ex);
            return true;
        }
        if (mapped == null) {
            observer.onSubscribe(zf.a_2.of(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE));
            observer.onComplete();
        } else {
            mapped.b(observer);
        }
        return true;
    }
}
