/*
 * One object serves as both the success listener and the failure listener of the location-settings
 * check, and it routes the outcome to the helper's onOk or onFail callbacks. Every path first
 * checks that helper.activityRef still returns an activity, and does nothing when it is gone. The
 * result of the resolution screen arrives later in the activity's onActivityResult under
 * REQUEST_CODE, not here.
 */
package app.settings;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.location.LocationError;

import settings.LocationSettingsHelper;

/**
 * Answer of the device location-settings check. Success runs the helper's onOk (the location is
 * then read). A failure the user can fix opens the location settings screen under
 * LocationSettingsHelper.REQUEST_CODE, and the activity's result decides later; any other failure
 * runs onFail with LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED, or
 * COULD_NOT_OPTIMIZE_DEVICE_HARDWARE when even the settings screen cannot be opened.
 */
public final class SettingsCheckListener implements OnSuccessListener<LocationSettingsResponse>, OnFailureListener {
    public final LocationSettingsHelper helper;

    public SettingsCheckListener(LocationSettingsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        if (helper.activityRef.get() != null) {
            helper.onOk.invoke();
        }
    }

    @Override
    public void onFailure(Exception e) {
        Activity activity = (Activity) helper.activityRef.get();
        if (activity == null) {
            return;
        }
        // Only a ResolvableApiException carries a screen the user can act on; any other exception
        // is treated as a refusal.
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, LocationSettingsHelper.REQUEST_CODE);
            } catch (IntentSender.SendIntentException | RuntimeException ex) {
                helper.onFail.invoke(LocationError.COULD_NOT_OPTIMIZE_DEVICE_HARDWARE);
            }
        } else {
            helper.onFail.invoke(LocationError.LOCATION_OPTIMIZATION_PERMISSION_NOT_GRANTED);
        }
    }
}
