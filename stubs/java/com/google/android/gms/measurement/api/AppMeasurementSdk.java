package com.google.android.gms.measurement.api;

import android.os.Bundle;

/** Stand-in for play-services-measurement's AppMeasurementSdk (not served): only its OnEventListener. */
public final class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }
}
