/*
 * Stand-in for Google Maps' OnMapReadyCallback (play-services-maps). The Maps SDK is not served by
 * the Maven registry and cannot run under Robolectric.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    /** Called on the main thread with the map once it can be used. */
    void onMapReady(GoogleMap map);
}
