package com.google.android.gms.dynamic;

import android.os.IInterface;

/** Stand-in for Play services' IObjectWrapper (not served): an object handed over binder. */
public interface IObjectWrapper extends IInterface {
}
