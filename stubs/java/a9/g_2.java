package a9;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Maps SDK's marker-click callback stub (not served) under its release-build name: a local binder holding the listener. */
public final class g_2 extends Binder implements IInterface {
    public final b_2 listener;

    public g_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
