package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's EventParcel (not served): its name. */
public final class EventParcel {
    public final String name;

    public EventParcel(String name) {
        this.name = name;
    }
}
