package rxinternal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in: RxJava's io.reactivex.internal.schedulers.SchedulerPoolFactory, whose pool map is
 * package private in the library: POOLS holds every executor made through create(), for the purge
 * task.
 */
public final class SchedulerPoolFactory {
    public static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<>();

    public static ScheduledExecutorService create(ThreadFactory factory) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
        executor.setRemoveOnCancelPolicy(true);
        // Every executor is added here, whereas RxJava adds it only when purging is enabled.
        POOLS.put(executor, executor);
        return executor;
    }
}
