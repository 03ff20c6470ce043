package com.google.android.gms.internal.measurement;

/** Stand-in (play-services-measurement, not served): the result holder a measurement task answers, wrapping one value. */
public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
