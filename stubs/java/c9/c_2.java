package c9;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Maps SDK's MarkerOptions as sent over binder (not served) under its release-build name: title, position and J the marker kind (1 = advanced marker). */
public class c_2 implements Parcelable {
    public double latitude;
    public double longitude;
    public String title;
    public int J;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(title);
        dest.writeInt(J);
    }
}
