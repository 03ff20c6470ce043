/*
 * Stand-in for Google Maps' CameraPosition (play-services-maps). The Maps SDK is not served by the
 * Maven registry and cannot run under Robolectric, so this project carries what the app needs.
 */
package com.google.android.gms.maps.model;

/** Where the map camera looks: its centre and zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * Has no tilt or bearing, which the real CameraPosition also carries.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
