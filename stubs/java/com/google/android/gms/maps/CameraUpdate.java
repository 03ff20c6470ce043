/*
 * Stand-in for Google Maps' CameraUpdate (play-services-maps). The Maps SDK is not served by the
 * Maven registry and cannot run under Robolectric, so this project carries the members the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move made by CameraUpdateFactory: a new centre, a new zoom, or both. A part that is
 * not given (null centre, NaN zoom) keeps the camera's current value.
 */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    /** The update as the Maps service takes it over binder; null for the updates made here. */
    public IObjectWrapper remoteObject;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
