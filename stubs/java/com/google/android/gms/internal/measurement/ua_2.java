package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name: measurement flags with their defaults (play-services-measurement, not served). */
public final class ua_2 {
    public static final MeasurementFlag a = new MeasurementFlag("ua_2.a", Boolean.FALSE);
}
