/*
 * Stand-in for Google Play services' GoogleApiAvailability under its release-build name (f8.e_2):
 * d = getInstance(), b = isGooglePlayServicesAvailable, c = getErrorDialog. The app asks it before
 * using location. Location here goes through the stand-in of com.google.android.gms.location, which
 * needs the platform location service instead of the Play services app, so "available" means that
 * service exists.
 */
package f8;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class e_2 {
    /** Result codes of b(), as GoogleApiAvailability / ConnectionResult name them. */
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    /** The one instance (getInstance()). */
    public static final e_2 d = new e_2();

    private e_2() {
    }

    /** SUCCESS when the device has the location service, else SERVICE_MISSING. */
    public int b(Context context, int minApkVersion) {
        return context.getSystemService(Context.LOCATION_SERVICE) != null ? SUCCESS : SERVICE_MISSING;
    }

    /**
     * A cancelable dialog telling that location services are unavailable; cancelling it (back, or
     * its button) calls cancelListener. requestCode is kept for the caller's result routing.
     */
    public Dialog c(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Location services are not available on this device (error " + errorCode + ").")
                .setNegativeButton(android.R.string.ok, (d, which) -> d.cancel())
                .create();
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
