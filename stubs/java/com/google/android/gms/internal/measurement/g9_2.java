package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name: measurement flags with their defaults (play-services-measurement, not served). */
public final class g9_2 {
    public static final MeasurementFlag a = new MeasurementFlag("g9_2.a", Boolean.FALSE);
}
