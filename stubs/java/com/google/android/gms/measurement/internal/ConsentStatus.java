package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's consent status (not served). */
public enum ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
