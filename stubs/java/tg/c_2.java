package tg;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in: RxJava's Schedulers holder of the default newThread scheduler under its release-build name; a = that scheduler. */
public final class c_2 {
    public static final Scheduler a = Schedulers.newThread();
}
