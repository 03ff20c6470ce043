package app.location;

/**
 * Identity object; pause removes updates by the instance made on resume.
 */
public final class LocationCallback {

    public final LocationTracker tracker;

    public LocationCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }
}
