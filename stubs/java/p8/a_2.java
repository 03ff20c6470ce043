package p8;

import android.os.IInterface;

/** Stand-in for Play services' IObjectWrapper (not served) under its release-build name. */
public interface a_2 extends IInterface {
}
