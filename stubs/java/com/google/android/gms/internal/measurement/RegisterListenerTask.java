package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/** Stand-in for the AppMeasurementSdk's registration task (not served): registers the wrapper with the service once connected. */
public final class RegisterListenerTask implements Runnable {
    public final MeasurementSdkClient sdk;
    public final EventListenerWrapper wrapper;
    public final int kind;

    public RegisterListenerTask(MeasurementSdkClient sdk, EventListenerWrapper wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sdk.service == null) {
            Log.w(sdk.logTag, "Measurement service is not connected; the listener stays queued.");
            return;
        }
        try {
            sdk.service.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(sdk.logTag, "Failed to register event listener", e);
        }
    }
}
