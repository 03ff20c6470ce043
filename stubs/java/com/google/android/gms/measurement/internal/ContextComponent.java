package com.google.android.gms.measurement.internal;

/** Stand-in for a play-services-measurement component with logs (not served): context its context value, getLogs() its logs. */
public final class ContextComponent implements LogsProvider {
    public Object context;
    public final MeasurementLogs logs = new MeasurementLogs();

    @Override
    public MeasurementLogs getLogs() {
        return logs;
    }
}
