package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stand-in for the AppMeasurementSdk's client (not served) under its release-build name: a its log
 * tag, e the registered (listener, wrapper) pairs, h the measurement service when connected (null
 * otherwise); e(task) runs a task on its worker (here at once).
 */
public final class q1_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Service h;

    public void e(Runnable task) {
        task.run();
    }

    /** The connected measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(o1_2 listener) throws RemoteException;
    }
}
