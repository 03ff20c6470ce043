package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/** Stand-in for the AppMeasurementSdk event-listener wrapper (not served): the app's listener it forwards to. */
public final class EventListenerWrapper {
    public final AppMeasurementSdk.OnEventListener listener;

    public EventListenerWrapper(AppMeasurementSdk.OnEventListener listener) {
        this.listener = listener;
    }
}
