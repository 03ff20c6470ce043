package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name: the supplier u of one group of measurement flags (play-services-measurement, not served). */
public final class u7_2 {
    public static final FlagGroup u = new FlagGroup("u7_2");
}
