package com.google.android.gms.measurement.internal;

/**
 * Stand-in for play-services-measurement's central service object (not served): clock its clock,
 * mainComponent its main component, isEnabled() whether measurement is enabled, getIdentity() the
 * app-instance identity, checkOnWorkerThread() the worker-thread check.
 */
public final class MeasurementService {
    public final Object clock = new Object();
    public Component mainComponent;
    public boolean enabled = true;
    private final Identity identity = new Identity();

    public boolean isEnabled() {
        return enabled;
    }

    public Identity getIdentity() {
        return identity;
    }

    public void checkOnWorkerThread() {
    }

    /** The app-instance identity; reset() starts a new one. */
    public static final class Identity {
        public int resets;

        public void reset() {
            resets++;
        }
    }
}
