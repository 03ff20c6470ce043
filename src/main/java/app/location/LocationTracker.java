package app.location;

import android.Manifest;
import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callbacks.TrackerAction;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import jh.h_2;

import permissions.PermissionRequest;

import settings.ErrorDialogListener;
import settings.LocationSettingsHelper;

import util.NetworkStateHolder;

/**
 * Keeps the activity only weakly so it can be collected; entry points return early once the
 * reference is cleared.
 */
public final class LocationTracker implements Serializable {

    public final LocationListener listener;
    public final PermissionRequest permissionRequest;
    public final WeakReference activityRef;
    public final boolean oneShot;
    public final long interval;
    public final NetworkStateHolder settingsChecker;
    public z8.b_2 fusedLocationClient;
    public LocationCallback locationCallback;
    public final LocationSettingsHelper locationProvider;

    public LocationTracker(
            Activity activity,
            LocationListener listener
    ) {
        h_2.g("activity", activity);
        this.listener = listener;

        activityRef = new WeakReference(activity);
        LocationCheckTask success = new LocationCheckTask(this, 1);
        LocationCheckTask failure = new LocationCheckTask(this, 2);
        settingsChecker = new NetworkStateHolder(
                activity,
                success,
                failure
        );

        LocationCheckTask permissionsGranted = new LocationCheckTask(this, 0);
        // Both fine and coarse location are requested together.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,  Manifest.permission.ACCESS_COARSE_LOCATION};
        PermissionRequest request = new PermissionRequest();
        request.activity = activity;
        request.permissions = permissions;
        request.onGranted = permissionsGranted;
        request.activityRef = new WeakReference<>(activity);
        this.permissionRequest = request;

        // Fixed here, so every request built from this tracker is a single update with interval 0.
        this.oneShot = true;
        this.interval = 0L;
        LocationCheckTask locationGranted = new LocationCheckTask(this, 3);
        TrackerAction titleText = new TrackerAction(2, this);

        // 0L and true mirror interval and oneShot above.
        locationProvider = new LocationSettingsHelper(activity,0L, true, locationGranted, titleText);
    }

    /**
     * The activity must implement LifecycleOwner or the cast fails. An observer added to an
     * already resumed lifecycle gets ON_RESUME at once, so registration starts immediately. Each
     * call adds another observer.
     */
    public static final void registerObserver(LocationTracker tracker) {
        Activity activity = (Activity) tracker.activityRef.get();
        if (activity != null) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
            LocationLifecycleObserver observer = new LocationLifecycleObserver(tracker);
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            lifecycle.addObserver(observer);
        }
    }

    public void checkGooglePlayServices() {
        if (this.activityRef.get() == null) {
            return;
        }
        if (this.activityRef.get() != null) {
            NetworkStateHolder checker = this.settingsChecker;
            Reference checkerActivityRef = (WeakReference) checker.activityRef;
            Activity activity = (Activity) checkerActivityRef.get();
            if (activity != null) {
                f8.e_2 availability = f8.e_2.d;
                // Only 0 counts as available; any other code shows the resolution dialog instead.
                int resultCode = availability.b(activity, f8.f_2.a);
                // Re-read because the activity may have been collected since the check above.
                Object current = checkerActivityRef.get();
                if (resultCode == 0) {
                    if (current != null) {
                        ih.a_2 onAvailable = (ih.a_2) checker.onAvailable;
                        if (onAvailable != null) {
                            onAvailable.b();
                        }
                    }
                } else {
                    // Play services missing or outdated: show the resolution dialog
                    Activity currentActivity = (Activity) current;
                    if (currentActivity != null) {
                        availability.c(currentActivity, resultCode, 1237, new ErrorDialogListener(0, checker)).show();
                    }
                }
            }
        }
    }
}
