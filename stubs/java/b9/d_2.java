package b9;

import android.os.IBinder;

/** Stand-in for the Maps SDK's IGoogleMapDelegate proxy (not served) under its release-build name. */
public class d_2 extends com.google.android.gms.internal.measurement.f0_2 {
    public d_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
