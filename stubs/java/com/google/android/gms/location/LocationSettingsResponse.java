/*
 * Stand-in for Google Play services' LocationSettingsResponse (com.google.android.gms.location).
 * See LocationServices for why.
 */
package com.google.android.gms.location;

/** Success answer of SettingsClient.checkLocationSettings: which providers are usable. */
public class LocationSettingsResponse {
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsResponse(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    /**
     * The real response gives this through getLocationSettingsStates(); this stub puts it on the
     * response itself.
     */
    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }
}
