package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in (play-services-measurement, not served): count counts the measurement tasks run. */
public final class TaskCounter {
    public static final AtomicInteger count = new AtomicInteger();
}
