package com.google.android.gms.maps.model.internal;

import android.os.IInterface;

/** Stand-in for the Maps SDK's IMarkerDelegate (not served): one marker held by the Maps service. */
public interface IMarkerDelegate extends IInterface {
}
