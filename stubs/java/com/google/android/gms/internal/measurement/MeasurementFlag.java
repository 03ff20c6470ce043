package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Google Analytics for Firebase (play-services-measurement, not served) flag: a
 * named setting with a default. No flag service runs here, so a() answers the default.
 */
public final class MeasurementFlag {
    public final String name;
    private final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
