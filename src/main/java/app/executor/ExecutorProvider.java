package app.executor;

import cb.a_2;
import cb.b_2;
import cb.c_2;
import cb.d_2;

import app.di.f_2;
import app.di.r_2;
import app.di.t_2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

// Wraps the executor registered under the qualifier picked by variant into a dispatcher.
public final class ExecutorProvider implements f_2 {
    public final int variant;
    public ExecutorProvider(int variant) {
        this.variant = variant;
    }
    @Override
    public final Object d(t_2 container) {
        // variant 0, 1 and 2 pick the a_2, c_2 and b_2 qualifiers. Any other value, 3 included,
        // picks d_2. The constants below fix which variant each name gets.
        switch (this.variant) {
            case 0: {
                // The key pairs the qualifier class with Executor. The result is cast, so anything
                // other than an Executor registered under that key throws ClassCastException.
                Object executorObject = container.g(new r_2(a_2.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
            case 1: {
                Object executorObject = container.g(new r_2(c_2.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
            case 2: {
                Object executorObject = container.g(new r_2(b_2.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
            default: {
                Object executorObject = container.g(new r_2(d_2.class, Executor.class));
                Executor executor = (Executor) executorObject;
                return ExecutorsKt.from(executor);
            }
        }
    }

    public static final ExecutorProvider IO_EXECUTOR = new ExecutorProvider(0);
    public static final ExecutorProvider MAIN_EXECUTOR = new ExecutorProvider(1);
    public static final ExecutorProvider COMPUTATION_EXECUTOR = new ExecutorProvider(2);
    public static final ExecutorProvider UNCONFINED_EXECUTOR = new ExecutorProvider(3);
}
