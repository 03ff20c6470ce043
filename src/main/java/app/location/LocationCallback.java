package app.location;

/**
 * Identity object; pause removes updates by the instance made on resume.
 */
public final class LocationCallback extends com.google.android.gms.location.LocationCallback {

    public final LocationTracker tracker;

    public LocationCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Each delivery goes to the tracker's listener as a list, while the activity is alive; an
     * empty delivery is dropped.
     */
    @Override
    public void onLocationResult(com.google.android.gms.location.LocationResult result) {
        LocationListener listener = this.tracker.listener;
        if (this.tracker.activityRef.get() != null && listener != null && !result.getLocations().isEmpty()) {
            listener.onLocationResult(new java.util.ArrayList<>(result.getLocations()));
        }
    }
}
