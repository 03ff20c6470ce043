package com.google.android.gms.measurement.internal;

/**
 * Stand-in for play-services-measurement's session tracker (not served): service its service,
 * getState() the persisted state, getLogs() the logs, getEventLogger() the event logger;
 * checkOnWorkerThread() and checkInitialized() are its thread and initialisation checks.
 */
public final class SessionTracker {
    public Object service;
    public final PersistedState state = new PersistedState();
    public final MeasurementLogs logs = new MeasurementLogs();
    public final EventLogger events = new EventLogger();

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public PersistedState getState() {
        return state;
    }

    public MeasurementLogs getLogs() {
        return logs;
    }

    public EventLogger getEventLogger() {
        return events;
    }
}
