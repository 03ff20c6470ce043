package com.google.android.gms.internal.measurement;

/** Stand-in under its release-build name (play-services-measurement, not served): the result holder a measurement task answers, wrapping one value. */
public final class l6_2 {
    public final Object value;

    public l6_2(Object value) {
        this.value = value;
    }
}
