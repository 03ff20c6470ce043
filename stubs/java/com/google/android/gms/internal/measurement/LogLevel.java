package com.google.android.gms.internal.measurement;

/** Stand-in for play-services-measurement's log level (not served). */
public enum LogLevel {
    DEBUG,
    ERROR,
    INFO,
    VERBOSE,
    WARN
}
