package sh;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Stand-in: kotlinx-coroutines' ExecutorCoroutineDispatcherImpl (internal) under its release-build
 * name: a dispatcher over the executor, handing on to the library's public Executor.asCoroutineDispatcher().
 */
public final class q0_2 extends CoroutineDispatcher {
    public final Executor executor;
    private final CoroutineDispatcher target;

    public q0_2(Executor executor) {
        this.executor = executor;
        this.target = ExecutorsKt.from(executor);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
