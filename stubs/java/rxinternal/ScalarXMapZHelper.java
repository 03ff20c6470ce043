package rxinternal;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

/**
 * Stand-in: RxJava's io.reactivex.internal.operators.mixed.ScalarXMapZHelper.tryAsCompletable
 * (package private in the library; R8 merged it under a Glide name). When the source is a Callable
 * (a scalar source), the mapper runs on its one value at once and the observer subscribes to the
 * mapped source directly; answers whether that happened.
 */
public final class ScalarXMapZHelper {
    public static boolean tryAsCompletable(Object source, Function mapper, CompletableObserver observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        CompletableSource mapped = null;
        try {
            Object item = ((Callable) source).call();
            if (item != null) {
                mapped = (CompletableSource) ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(ex);
            return true;
        }
        if (mapped == null) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onComplete();
        } else {
            mapped.subscribe(observer);
        }
        return true;
    }
}
