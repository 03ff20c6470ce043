/*
 * Coordinates the location flow for one activity, which it holds through a weak reference. The
 * constructor wires a Play services check, a permission request for fine and coarse location, and
 * a location-settings helper to numbered LocationCheckTask steps on this tracker. The activity
 * forwards its permission and activity results to the two on... methods, which route them back
 * into those steps or to the listener as LocationError values. registerObserver is where live
 * updates begin, through LocationLifecycleObserver. Every entry point returns without action once
 * the activity has been collected.
 */
package app.location;

import android.Manifest;
import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.ConnectionResult;

import callbacks.TrackerAction;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionRequest;

import playservices.GoogleApiAvailability;

import settings.ErrorDialogListener;
import settings.LocationSettingsHelper;

import settings.LocationServicesCheck;

public final class LocationTracker implements Serializable {

    public final LocationListener listener;
    public final PermissionRequest permissionRequest;
    /**
     * Weak so the tracker does not keep a finished activity alive; every method here checks it
     * first.
     */
    public final WeakReference activityRef;
    public final boolean oneShot;
    public final long interval;
    public final LocationServicesCheck settingsChecker;
    /**
     * Not assigned in the constructor; it must be set before an ON_RESUME reaches a
     * LocationLifecycleObserver, which otherwise throws.
     */
    public com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    public LocationCallback locationCallback;
    public final LocationSettingsHelper locationProvider;

    public LocationTracker(
            Activity activity,
            LocationListener listener
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.listener = listener;

        activityRef = new WeakReference(activity);
        // Steps 1 and 2 go to the settings checker, step 0 to the permission request and step 3 to
        // the settings helper below.
        LocationCheckTask success = new LocationCheckTask(this, 1);
        LocationCheckTask failure = new LocationCheckTask(this, 2);
        settingsChecker = new LocationServicesCheck(
                activity,
                success,
                failure
        );
        settingsChecker.listener = listener;

        LocationCheckTask permissionsGranted = new LocationCheckTask(this, 0);
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,  Manifest.permission.ACCESS_COARSE_LOCATION};
        PermissionRequest request = new PermissionRequest();
        request.activity = activity;
        request.permissions = permissions;
        request.onGranted = permissionsGranted;
        request.activityRef = new WeakReference<>(activity);
        this.permissionRequest = request;

        // This constructor always makes a one-shot tracker with interval 0, the same values it
        // passes to the settings helper below.
        this.oneShot = true;
        this.interval = 0L;
        LocationCheckTask locationGranted = new LocationCheckTask(this, 3);
        TrackerAction locationDenied = new TrackerAction(2, this);

        locationProvider = new LocationSettingsHelper(activity,0L, true, locationGranted, locationDenied);
    }

    /**
     * The activity must implement LifecycleOwner, or the cast throws ClassCastException. Each call
     * adds a separate observer. An observer added while the activity is already resumed receives
     * ON_RESUME at once, so updates start immediately.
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
            LocationServicesCheck checker = this.settingsChecker;
            // Reads the activity through the checker's own weak reference rather than the
            // tracker's.
            Reference checkerActivityRef = (WeakReference) checker.activityRef;
            Activity activity = (Activity) checkerActivityRef.get();
            if (activity != null) {
                GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                // Only SUCCESS counts as available; any other code shows the resolution dialog instead.
                int resultCode = availability.isGooglePlayServicesAvailable(activity, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                Object current = checkerActivityRef.get();
                if (resultCode == ConnectionResult.SUCCESS) {
                    // The activity is read again after the availability call, and onAvailable runs
                    // only if that activity is still present and the action is set.
                    if (current != null) {
                        kotlin.jvm.functions.Function0 onAvailable = (kotlin.jvm.functions.Function0) checker.onAvailable;
                        if (onAvailable != null) {
                            onAvailable.invoke();
                        }
                    }
                } else {
                    // Play services missing or outdated: show the resolution dialog
                    Activity currentActivity = (Activity) current;
                    if (currentActivity != null) {
                        // Request code 1237 makes onActivityResult call this method again when the
                        // resolution activity returns.
                        availability.getErrorDialog(currentActivity, resultCode, 1237, new ErrorDialogListener(0, checker)).show();
                    }
                }
            }
        }
    }

    /**
     * The activity hands its permission results here. Only the tracker's own request (code 1243)
     * is read: all granted runs the granted step (the settings check), anything else reports
     * LOCATION_PERMISSION_NOT_GRANTED to the listener.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1243 || this.activityRef.get() == null) {
            return;
        }
        // An empty grantResults, which Android delivers when the request is interrupted, counts as
        // denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Every entry must be granted: for {GRANTED, DENIED} the flag becomes false and the
            // listener gets the failure.
            granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            ((kotlin.jvm.functions.Function0) this.permissionRequest.onGranted).invoke();
        } else if (this.listener != null) {
            this.listener.onLocationFailed(LocationError.LOCATION_PERMISSION_NOT_GRANTED);
        }
    }

    /**
     * The activity hands its activity results here. The location-settings screen
     * (LocationSettingsHelper.REQUEST_CODE) answering OK, or left with location on, goes on to read
     * the location; otherwise it reports LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED; the services dialog's code 1237
     * checks the services again.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (this.activityRef.get() == null) {
            return;
        }
        if (requestCode == LocationSettingsHelper.REQUEST_CODE) {
            // The settings screen itself answers RESULT_CANCELED, so location turned on there
            // counts as OK too.
            android.location.LocationManager manager = (android.location.LocationManager)
                    ((Activity) this.activityRef.get()).getSystemService(android.content.Context.LOCATION_SERVICE);
            // Example: RESULT_CANCELED with location enabled gives true and calls onOk;
            // RESULT_CANCELED with location still off calls onFail.
            if (resultCode == Activity.RESULT_OK || androidx.core.location.LocationManagerCompat.isLocationEnabled(manager)) {
                this.locationProvider.onOk.invoke();
            } else {
                this.locationProvider.onFail.invoke(LocationError.LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED);
            }
        } else if (requestCode == 1237) {
            // Runs the check again after the Play services resolution activity returns, whatever
            // its resultCode.
            checkGooglePlayServices();
        }
    }
}
