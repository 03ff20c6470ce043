package w8;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play services parcel helper (zzc, not served) under its release-build name:
 * a(parcel, value) writes a parcelable with its presence flag, b(parcel, iface) writes an
 * interface's binder (null for none); field a is its class-initialisation marker.
 */
public final class d_2 {
    public static final int a = 0;

    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
