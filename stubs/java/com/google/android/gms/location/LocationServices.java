/*
 * Stand-in for Google Play services' LocationServices (com.google.android.gms.location).
 * play-services-location is served, but its fused provider and settings client talk to the Play
 * services app, which a device without it (and Robolectric) does not have. This stand-in and the
 * classes beside it do the same work through the platform's android.location.LocationManager.
 *
 * How tests set the location (Robolectric, android.location.LocationManager lm):
 *   ShadowLocationManager s = shadowOf(lm);
 *   s.setLocationEnabled(true);                        // location on: the settings check passes
 *   s.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
 *   s.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);  // answered by getLastLocation()
 *   // or, once updates were asked for: s.simulateLocation(location) (provider "gps" or "network")
 *   // location off: s.setLocationEnabled(false) makes checkLocationSettings fail (resolvable).
 * Permissions: shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/** Entry point: hands out the location client and the settings client of a context. */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
