package f9;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-measurement's event logger (not served) under its release-build name:
 * t its service; P and E log an event, F sets a user property. Nothing is sent anywhere here: the
 * events and properties are kept in order.
 */
public final class i2_2 {
    public Object t;
    public final List<Object[]> events = new ArrayList<>();
    public final List<Object[]> userProperties = new ArrayList<>();

    public void P(String origin, String name, Bundle params, boolean fromApp, boolean fromClient, long timestamp) {
        events.add(new Object[]{origin, name, params, timestamp});
    }

    public void E(long timestamp, Bundle params, String origin, String name) {
        events.add(new Object[]{origin, name, params, timestamp});
    }

    public void F(long timestamp, Object value, String origin, String name) {
        userProperties.add(new Object[]{origin, name, value, timestamp});
    }
}
