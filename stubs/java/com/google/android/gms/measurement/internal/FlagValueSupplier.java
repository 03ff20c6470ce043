package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's flag-value supplier (not served): get() answers the value. */
public interface FlagValueSupplier {
    Object get();
}
