package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement's log level (not served) under its release-build name. */
public enum va_2 {
    DEBUG,
    ERROR,
    INFO,
    VERBOSE,
    WARN
}
