package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's component checks (not served); checkCreated fails for a component that was never created. */
public final class ComponentChecks {
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
