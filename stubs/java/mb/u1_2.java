package mb;

import android.widget.TextView;

import a1.c_2;

/**
 * Data binding's TextViewBindingAdapter under its release-build name: i = getTextString,
 * r = setText, s = setTextWatcher (the change listener); see app.bindingadapters.BindingAdapters.
 */
public final class u1_2 extends app.bindingadapters.BindingAdapters {

    public static String i(TextView view) {
        return getTextValue(view);
    }

    public static void r(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void s(TextView view, c_2 listener) {
        setTextListener(view, listener);
    }

    /*
     * RxJava's HalfSerializer (R8 merged it under this name): l = onComplete, m = onError. Only the
     * caller that takes the work counter from 0 signals the terminal event downstream.
     */
    public static void l(yf.u_2 observer, java.util.concurrent.atomic.AtomicInteger wip, pg.b_2 errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = pg.g_2.b(errors);
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    public static void m(yf.u_2 observer, Throwable error, java.util.concurrent.atomic.AtomicInteger wip, pg.b_2 errors) {
        if (pg.g_2.a(errors, error)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(pg.g_2.b(errors));
            }
        } else {
            va.b_2.q(error);
        }
    }
}
