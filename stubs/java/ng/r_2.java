package ng;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in: RxJava's SchedulerPoolFactory under its release-build name (its pool map is package
 * private in the library): d holds every executor made through create(), for the purge task.
 */
public final class r_2 {
    public static final Map<ScheduledThreadPoolExecutor, Object> d = new ConcurrentHashMap<>();

    public static ScheduledExecutorService create(ThreadFactory factory) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
        executor.setRemoveOnCancelPolicy(true);
        d.put(executor, executor);
        return executor;
    }
}
