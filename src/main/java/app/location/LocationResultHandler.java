/*
 * Handles a location task's outcome. A non-null Location goes to the listener as a one-element
 * list; otherwise, or when the task fails, the tracker falls back to live updates through a
 * lifecycle observer.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class LocationResultHandler implements OnSuccessListener, OnFailureListener {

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
                listener.onLocationResult(new ArrayList(Arrays.asList(locations)));
            }

            // Only a one-shot tracker that has already delivered a location stops here; a null
            // location falls through, so even a one-shot tracker registers the observer.
            if (this.tracker.oneShot) {
                return;
            }
        }

        LocationTracker.registerObserver(this.tracker);
    }

    @Override
    public void onFailure(Exception e) {
        LocationTracker tracker = this.tracker;
        if (tracker.activityRef.get() == null) {
            return;
        } else {
            // A failure is not reported to the listener; it also falls back to live updates.
            LocationTracker.registerObserver(tracker);
        }
    }
}
