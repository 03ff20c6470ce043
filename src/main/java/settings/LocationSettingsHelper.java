/*
 * Every value is fixed at construction, so a new interval or single-update choice needs a new
 * helper. onOk takes no argument, and onFail takes the failure reason as its one argument.
 */
package settings;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The location tracker's settings step: the interval and single-update choice that the settings
 * check and the location request are built from, with what runs when the device settings allow
 * location (onOk) and when they do not (onFail, given the reason). When the settings can be changed
 * by the user, SettingsCheckListener opens the settings screen under REQUEST_CODE, and
 * LocationTracker.onActivityResult brings the answer back here.
 */
public final class LocationSettingsHelper {
    /** Request code of the location-settings screen opened for a resolution. */
    public static final int REQUEST_CODE = 1236;

    /**
     * Held weakly, so a pending settings result does not keep the activity alive after it
     * finishes.
     */
    public final WeakReference activityRef;
    /**
     * The time between the location updates asked of the device, in milliseconds.
     */
    public final long intervalMillis;
    public final boolean singleUpdate;
    public final Function0 onOk;
    public final Function1 onFail;

    public LocationSettingsHelper(Activity activity, long intervalMillis, boolean singleUpdate, Function0 onOk, Function1 onFail) {
        this.activityRef = new WeakReference<>(activity);
        this.intervalMillis = intervalMillis;
        this.singleUpdate = singleUpdate;
        this.onOk = onOk;
        this.onFail = onFail;
    }
}
