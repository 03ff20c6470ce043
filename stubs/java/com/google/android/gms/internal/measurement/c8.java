package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name: measurement flags with their defaults (play-services-measurement, not served). */
public final class c8 {
    public static final MeasurementFlag b = new MeasurementFlag("c8.b", Boolean.FALSE);
}
