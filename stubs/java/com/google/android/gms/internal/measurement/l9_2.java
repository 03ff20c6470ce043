package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name: measurement flags with their defaults (play-services-measurement, not served). */
public final class l9_2 {
    public static final MeasurementFlag b = new MeasurementFlag("l9_2.b", Boolean.FALSE);
}
