package w8;

import android.os.IInterface;

/** Stand-in for the Maps SDK's IMarkerDelegate (not served) under its release-build name. */
public interface c_2 extends IInterface {
}
