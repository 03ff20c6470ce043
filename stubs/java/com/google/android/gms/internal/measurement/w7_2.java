package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name: measurement flags with their defaults (play-services-measurement, not served). */
public final class w7_2 {
    public static final MeasurementFlag U = new MeasurementFlag("w7_2.U", 0L);
    public static final MeasurementFlag l = new MeasurementFlag("w7_2.l", "");
    public static final MeasurementFlag F = new MeasurementFlag("w7_2.F", 0L);
    public static final MeasurementFlag b0 = new MeasurementFlag("w7_2.b0", 0L);
    public static final MeasurementFlag r = new MeasurementFlag("w7_2.r", 0L);
    public static final MeasurementFlag q = new MeasurementFlag("w7_2.q", 0L);
    public static final MeasurementFlag d = new MeasurementFlag("w7_2.d", 0L);
    public static final MeasurementFlag g = new MeasurementFlag("w7_2.g", "");
    public static final MeasurementFlag i = new MeasurementFlag("w7_2.i", 0L);
    public static final MeasurementFlag u = new MeasurementFlag("w7_2.u", 0L);
    public static final MeasurementFlag c = new MeasurementFlag("w7_2.c", Boolean.FALSE);
}
