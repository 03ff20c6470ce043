/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps). The Maps SDK is not served by the Maven
 * registry and cannot run under Robolectric, so this project carries a map model with the members
 * the app calls and nothing drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of one map: its markers, map type, camera and my-location layer. Camera moves take
 * effect at once (an animated move ends where it would end). getMarkers and performInfoWindowClick
 * are the stand-in's own: they let a test see the markers and tap the open info window.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    /** Told when the user taps a marker's open info window. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private OnInfoWindowClickListener infoWindowClickListener;

    GoogleMap() {
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public CameraPosition getCameraPosition() { return camera; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * Sets only a flag: the stub checks no location permission, while the real map throws
     * SecurityException without one.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /**
     * A tap on the open info window: the listener hears of its marker. Does nothing when no info
     * window is open or no listener is set.
     */
    public void performInfoWindowClick() {
        if (infoWindowClickListener == null) return;
        for (Marker marker : markers) {
            if (marker.isInfoWindowShown()) {
                infoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
        }
    }
}
