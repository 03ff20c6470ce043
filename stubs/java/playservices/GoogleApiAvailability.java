/*
 * Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability (the real
 * class is served, in play-services-base, but it asks the Play services app, which Robolectric does
 * not have): getInstance(), isGooglePlayServicesAvailable, getErrorDialog and
 * GOOGLE_PLAY_SERVICES_VERSION_CODE. The app asks it before using location. Location here goes
 * through the stand-in of com.google.android.gms.location, which needs the platform location
 * service instead of the Play services app, so "available" means that service exists.
 */
package playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    /** Result codes of isGooglePlayServicesAvailable(), as ConnectionResult names them. */
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    /** The minimum services version the app asks isGooglePlayServicesAvailable for. */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    /** The one instance. */
    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /** SUCCESS when the device has the location service, else SERVICE_MISSING. */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // Ignores minApkVersion, whereas the real class checks the installed Play services app and
        // its version and can answer other codes.
        return context.getSystemService(Context.LOCATION_SERVICE) != null ? SUCCESS : SERVICE_MISSING;
    }

    /**
     * A cancelable dialog telling that location services are unavailable; cancelling it (back, or
     * its button) calls cancelListener. requestCode is kept for the caller's result routing.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // requestCode goes unused, whereas the real dialog's button starts the install or update
        // of Play services.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Location services are not available on this device (error " + errorCode + ").")
                .setNegativeButton(android.R.string.ok, (d, which) -> d.cancel())
                .create();
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
