package tg;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in: RxJava's Schedulers holder of the default computation scheduler under its release-build name; a = that scheduler. */
public final class a_2 {
    public static final Scheduler a = Schedulers.computation();
}
