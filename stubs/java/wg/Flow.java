package wg;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in: Kotlin's synchronized lazy value (SynchronizedLazyImpl) under a release-build name. */
public final class Flow implements Lazy {
    private final Lazy lazy;

    public Flow(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
