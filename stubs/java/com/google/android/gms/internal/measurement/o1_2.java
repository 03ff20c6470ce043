package com.google.android.gms.internal.measurement;

/** Stand-in for the AppMeasurementSdk event-listener wrapper (not served) under its release-build name: the app's listener it forwards to. */
public final class o1_2 {
    public final ab.b_2 listener;

    public o1_2(ab.b_2 listener) {
        this.listener = listener;
    }
}
