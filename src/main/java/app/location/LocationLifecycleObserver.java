/*
 * Ties live location updates to the activity's lifecycle. On each resume it puts a new
 * LocationCallback on the tracker and asks the tracker's fused client for updates; on pause it
 * removes the callback stored there. Both methods read and write the tracker's shared
 * fusedLocationClient and locationCallback fields, so the client must be set before the first
 * resume, and a pause only works after a resume has stored a callback. Once the activity is gone,
 * both methods do nothing.
 */
package app.location;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LocationLifecycleObserver implements LifecycleObserver {

    public final LocationTracker tracker;

    public LocationLifecycleObserver(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void connectListener() {
        if (this.tracker.activityRef.get() == null) {
            return;
        }
        LocationTracker tracker = this.tracker;
        if (tracker.activityRef.get() != null) {
            // A fresh callback replaces the stored one on every resume, so the following pause
            // removes exactly the callback this resume registered.
            tracker.locationCallback = new LocationCallback(tracker);
            FusedLocationProviderClient client = tracker.fusedLocationClient;
            if (client == null) {
                // Fails with UninitializedPropertyAccessException when the tracker's client was
                // never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            long interval = tracker.interval;
            boolean oneShot = tracker.oneShot;
            // High-accuracy request; a one-shot tracker asks for a single update
            LocationRequest request = LocationRequest.create();
            request.setInterval(interval);
            // The fastest interval is pinned to the interval itself; with this tracker's interval
            // of 0 both are 0.
            request.setFastestInterval(interval);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            if (oneShot) {
                request.setNumUpdates(1);
            }
            LocationCallback callback = tracker.locationCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                throw null;
            }
            // Results are delivered on the looper of the thread running this method, which for
            // lifecycle events is the main thread.
            client.requestLocationUpdates(request, callback, Looper.myLooper());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void disconnectListener() {
        LocationTracker tracker = this.tracker;
        if (tracker.activityRef.get() == null) {
            return;
        }
        FusedLocationProviderClient client = tracker.fusedLocationClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        LocationCallback callback = tracker.locationCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
            throw null;
        }
        client.removeLocationUpdates(callback);
    }

}
