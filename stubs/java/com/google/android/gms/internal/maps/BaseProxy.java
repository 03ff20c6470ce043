package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play services binder proxy base (not served): obtainAndWriteInterfaceToken()
 * starts a request parcel with the interface token, transactAndReadException(data, code) makes a
 * call and answers the reply after reading its exception, transactOneway(data, code) makes a call
 * whose reply is only checked for an exception.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void transactOneway(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // This waits for the reply with flags 0 and reads its exception; Play services'
            // one-way call passes FLAG_ONEWAY with no reply parcel and returns at once.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
