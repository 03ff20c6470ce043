/*
 * Stand-in for Google Play services' LocationCallback (com.google.android.gms.location).
 * See LocationServices for why.
 */
package com.google.android.gms.location;

/** Receives the fixes asked for with FusedLocationProviderClient.requestLocationUpdates. */
public abstract class LocationCallback {
    /**
     * This stub has no onLocationAvailability, which the real class also offers.
     */
    public void onLocationResult(LocationResult result) {
    }
}
