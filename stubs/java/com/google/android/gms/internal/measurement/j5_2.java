package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in under its release-build name (play-services-measurement, not served): k counts the measurement tasks run. */
public final class j5_2 {
    public static final AtomicInteger k = new AtomicInteger();
}
