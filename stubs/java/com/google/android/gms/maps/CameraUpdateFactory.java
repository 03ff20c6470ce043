/*
 * Stand-in for Google Maps' CameraUpdateFactory (play-services-maps). The Maps SDK is not served
 * by the Maven registry and cannot run under Robolectric, so this project carries the members the
 * app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Makes camera moves for GoogleMap.moveCamera/animateCamera. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centre on the point, keeping the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    /** Zoom to the level, keeping the centre. */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
