package w8;

import android.os.IBinder;

/** Stand-in for the Maps SDK's IMarkerDelegate proxy (not served) under its release-build name; kind tells the merged proxies apart. */
public final class a_2 extends com.google.android.gms.internal.measurement.f0_2 implements c_2 {
    public final int kind;

    public a_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
