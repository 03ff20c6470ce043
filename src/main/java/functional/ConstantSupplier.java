package functional;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Type 0 yields null. Types 1–3 and any other value return RxJava's default computation, io,
 * new-thread and single scheduler, the same object on every call.
 */
public final class ConstantSupplier implements Callable {
    public final int type;

    public ConstantSupplier(int type) {
        this.type = type;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return Schedulers.computation();
            case 2:
                return Schedulers.io();
            case 3:
                return Schedulers.newThread();
            default:
                return Schedulers.single();
        }
    }
}
