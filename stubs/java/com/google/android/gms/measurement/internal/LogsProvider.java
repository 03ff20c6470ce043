package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's component-with-logs interface (not served); getLogs answers its logs. */
public interface LogsProvider {
    MeasurementLogs getLogs();
}
