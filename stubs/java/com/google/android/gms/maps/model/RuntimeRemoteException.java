package com.google.android.gms.maps.model;

import android.os.RemoteException;

/**
 * Stand-in for the Maps SDK's RuntimeRemoteException (not served): a RemoteException rethrown
 * unchecked. kind is the number the release build's merged copy was made with.
 */
public final class RuntimeRemoteException extends RuntimeException {
    public final int kind;

    public RuntimeRemoteException(RemoteException cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
