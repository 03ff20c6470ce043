package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stand-in for the AppMeasurementSdk's client (not served): logTag its log tag, eventListeners the
 * registered (listener, wrapper) pairs, service the measurement service when connected (null
 * otherwise); execute(task) runs a task on its worker (here at once).
 */
public final class MeasurementSdkClient {
    public final String logTag = "FA";
    public final ArrayList eventListeners = new ArrayList();
    public Service service;

    public void execute(Runnable task) {
        task.run();
    }

    /** The connected measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
    }
}
