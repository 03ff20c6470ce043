package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name: measurement flags with their defaults (play-services-measurement, not served). */
public final class x9_2 {
    public static final MeasurementFlag f = new MeasurementFlag("x9_2.f", "");
}
