package com.google.android.gms.maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.maps.BaseProxy;

/** Stand-in for the Maps SDK's IGoogleMapDelegate proxy (not served): the map's calls over binder. */
public class IGoogleMapDelegate extends BaseProxy {
    public IGoogleMapDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
