package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-measurement's event logger (not served): service its service;
 * logEvent and logEventAt log an event, setUserPropertyAt sets a user property. Nothing is sent
 * anywhere here: the events and properties are kept in order.
 */
public final class EventLogger {
    public Object service;
    public final List<Object[]> events = new ArrayList<>();
    public final List<Object[]> userProperties = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean fromClient, long timestamp) {
        events.add(new Object[]{origin, name, params, timestamp});
    }

    public void logEventAt(long timestamp, Bundle params, String origin, String name) {
        events.add(new Object[]{origin, name, params, timestamp});
    }

    public void setUserPropertyAt(long timestamp, Object value, String origin, String name) {
        userProperties.add(new Object[]{origin, name, value, timestamp});
    }
}
