package functional;

import java.util.concurrent.Callable;

/**
 * Type 0 yields null. Types 1–3 and any other value return the matching static tg constant, the
 * same object on every call.
 */
public final class ConstantSupplier implements Callable {
    public final int type;

    public ConstantSupplier(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return tg.a_2.a;
            case 2:
                return tg.b_2.a;
            case 3:
                return tg.c_2.a;
            default:
                return tg.d_2.a;
        }
    }
}
