/*
 * Stand-in for Google Maps' Marker (play-services-maps). The Maps SDK is not served by the Maven
 * registry and cannot run under Robolectric, so this project carries the members the app calls.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IMarkerDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A marker on a map, with an app-chosen tag. At most one marker of a map has its info window
 * shown: showing one hides the others on the same map.
 */
public class Marker {
    private final List<Marker> mapMarkers;
    private final LatLng position;
    private final String title;
    private Object tag;
    private boolean infoWindowShown;
    /** The Maps service's delegate of a marker made over binder; null for the markers made here. */
    public IMarkerDelegate delegate;

    /** Made by GoogleMap.addMarker; mapMarkers is the map's own list of its markers. */
    public Marker(MarkerOptions options, List<Marker> mapMarkers) {
        this.mapMarkers = mapMarkers;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    /** A marker that a Maps service made over binder, held by its delegate. */
    public Marker(IMarkerDelegate delegate) {
        this.mapMarkers = new ArrayList<>();
        // A binder-made marker answers null for position and title here, while the real Marker
        // asks its delegate.
        this.position = null;
        this.title = null;
        this.delegate = delegate;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() {
        for (Marker other : mapMarkers) other.infoWindowShown = false;
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() { return infoWindowShown; }
}
