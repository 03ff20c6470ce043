package com.google.android.gms.measurement.internal;

/** Stand-in for a play-services-measurement component (not served): service its service; checkInitialized() fails unless it was initialised. */
public class Component {
    public Object service;
    public boolean initialized;

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
