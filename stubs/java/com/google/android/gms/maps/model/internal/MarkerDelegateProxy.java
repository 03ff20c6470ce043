package com.google.android.gms.maps.model.internal;

import android.os.IBinder;

import com.google.android.gms.internal.maps.BaseProxy;

/** Stand-in for the Maps SDK's IMarkerDelegate proxy (not served); kind tells the merged proxies apart. */
public final class MarkerDelegateProxy extends BaseProxy implements IMarkerDelegate {
    public final int kind;

    public MarkerDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
