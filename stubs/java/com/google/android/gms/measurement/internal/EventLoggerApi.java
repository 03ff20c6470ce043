package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Stand-in for play-services-measurement's event logger interface (not served): logEvent(origin, name, params). */
public interface EventLoggerApi {
    void logEvent(String origin, String name, Bundle params);
}
