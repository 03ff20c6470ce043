/*
 * Stand-in for Google Maps' MarkerOptions (play-services-maps). The Maps SDK is not served by the
 * Maven registry and cannot run under Robolectric, so this project carries the members the app calls.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a new marker should look like: where it stands and its info-window title. It goes over
 * binder as a parcel with its marker type (1 = advanced marker).
 */
public final class MarkerOptions implements Parcelable {
    private LatLng position;
    private String title;
    public int markerType;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A missing position goes out as 0,0, and only four fields are written, far fewer than the
        // real parcel.
        dest.writeDouble(position != null ? position.latitude : 0);
        dest.writeDouble(position != null ? position.longitude : 0);
        dest.writeString(title);
        dest.writeInt(markerType);
    }
}
