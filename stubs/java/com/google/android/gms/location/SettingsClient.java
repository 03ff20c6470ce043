/*
 * Stand-in for Google Play services' SettingsClient (com.google.android.gms.location).
 * See LocationServices for why.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Checks that the device settings allow the asked location: location must be on with the GPS or
 * the network provider enabled. When not, the task fails with a ResolvableApiException
 * (RESOLUTION_REQUIRED) whose resolution opens the system location settings; the result of that
 * screen comes back to the activity's onActivityResult under the request code the caller gave.
 */
public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // The request is ignored: any enabled GPS or network provider passes, whereas the real
        // client judges the settings against each request's needs, such as high accuracy.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean on = manager != null && LocationManagerCompat.isLocationEnabled(manager);
        boolean gps = on && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = on && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return Tasks.forResult(new LocationSettingsResponse(gps, network));
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        Status status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", settings);
        return Tasks.forException(new ResolvableApiException(status));
    }
}
