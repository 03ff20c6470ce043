/*
 * Stand-in for Google Maps' MarkerOptions (play-services-maps). The Maps SDK is not served by the
 * Maven registry and cannot run under Robolectric, so this project carries the members the app calls.
 */
package com.google.android.gms.maps.model;

/** What a new marker should look like: where it stands and its info-window title. */
public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }
}
