package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMap;

/** Stand-in for the Maps SDK's marker-click callback stub (not served): a local binder holding the listener. */
public final class OnMarkerClickListenerStub extends Binder implements IInterface {
    public final GoogleMap.OnMarkerClickListener listener;

    public OnMarkerClickListenerStub(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
