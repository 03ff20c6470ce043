package ag;

import android.os.RemoteException;

/** Stand-in for the Maps SDK's RuntimeRemoteException (not served) under its release-build name: a RemoteException rethrown unchecked. */
public final class a_2 extends RuntimeException {
    public final int kind;

    public a_2(RemoteException cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
