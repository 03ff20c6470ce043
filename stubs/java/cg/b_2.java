package cg;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import zf.a_2;

/** Stand-in: io.reactivex.internal.disposables.DisposableHelper under its release-build name, handing on to it. */
public final class b_2 {
    public static boolean validate(a_2 current, a_2 next) {
        return DisposableHelper.validate(current, next);
    }

    public static boolean dispose(AtomicReference field) {
        return DisposableHelper.dispose(field);
    }

    public static boolean replace(AtomicReference field, a_2 d) {
        return DisposableHelper.replace(field, d);
    }

    public static boolean setOnce(AtomicReference field, a_2 d) {
        return DisposableHelper.setOnce(field, d);
    }
}
