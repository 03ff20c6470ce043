package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IMarkerDelegate;

/** Stand-in for the Maps SDK's AdvancedMarker (not served): a marker made with marker type 1. */
public final class AdvancedMarker extends Marker {
    public AdvancedMarker(IMarkerDelegate delegate) {
        super(delegate);
    }
}
