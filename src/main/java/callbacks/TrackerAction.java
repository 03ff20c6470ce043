/*
 * Forwards a location failure to the tracker's listener. Both the activity reference and the
 * listener are checked first, and a failure that arrives after either is gone is dropped.
 */
package callbacks;

import app.location.LocationListener;
import app.location.LocationTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A location tracker's failure action: hands the reason (a LocationError) to the tracker's
 * listener, while the tracker's activity is alive. kind 2 (the settings step) is the only one
 * made.
 */
public final class TrackerAction implements Function1<Object, Unit> {
    public final int kind;
    public final LocationTracker tracker;

    public TrackerAction(int kind, LocationTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public Unit invoke(Object error) {
        // The listener is read once, so the null check and the call use the same value.
        LocationListener listener = tracker.listener;
        if (tracker.activityRef.get() != null && listener != null) {
            listener.onLocationFailed((app.location.LocationError) error);
        }
        return Unit.INSTANCE;
    }
}
