package app.location;

import android.location.Location;

import java.util.ArrayList;

/**
 * Reports a single task result, then decides whether to switch to lifecycle-driven live updates.
 */
public final class LocationResultHandler implements j9.e_2, j9.d_2 {

    public final LocationTracker tracker;

    public LocationResultHandler(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object result) {
        Location location = ((Location)result);

        if (this.tracker.activityRef.get() == null) {
            return;
        }

        if (location != null) {
            LocationListener listener = this.tracker.listener;
            if (listener != null) {
                Location[] locations = new Location[]{location};
                listener.onLocationResult(new ArrayList(new xg.d_2(locations, true)));
            }

            // One-shot tracking stops after a non-null fix; a null result or continuous tracking
            // falls through.
            if (this.tracker.oneShot) {
                return;
            }
        }

        LocationTracker.registerObserver(this.tracker);
    }

    @Override
    public void n(Exception e) {
        LocationTracker tracker = this.tracker;
        if (tracker.activityRef.get() == null) {
            return;
        } else {
            LocationTracker.registerObserver(tracker);
        }
    }
}
