package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/** Stand-in for the AppMeasurementSdk's registration task (not served) under its release-build name: registers the wrapper with the service once connected. */
public final class r1_2 implements Runnable {
    public final q1_2 sdk;
    public final o1_2 wrapper;
    public final int kind;

    public r1_2(q1_2 sdk, o1_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sdk.h == null) {
            Log.w(sdk.a, "Measurement service is not connected; the listener stays queued.");
            return;
        }
        try {
            sdk.h.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener", e);
        }
    }
}
