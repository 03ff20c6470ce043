/*
 * Receives the choice from the image-source dialog and the results of location lookups for
 * SelfBillingActivity. Choice 0 makes a file with createImageFile, exposes it through FileProvider
 * and launches the camera via cameraLauncher. Choice 1 opens a picker for any image through
 * galleryLauncher. A location result stores the first fix on the activity and in prefs, then shows
 * the saved values. A failure checks Play Services only while GPS is enabled and no fix has
 * arrived yet.
 */
package app.meterreading

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.location.LocationError
import app.location.LocationListener
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import prefs.PrefsUtils
import dialog.ConfirmDialogListener
import util.AppUtils

class SelfBillingLocationCallback(private val activity: SelfBillingActivity) : ConfirmDialogListener, LocationListener {

    private fun captureImage() {
        try {
            val photoFile = activity.createImageFile()
            val photoUri = FileProvider.getUriForFile(activity, "com.dalvaria.pngcustomer.provider", photoFile)

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            // When no app can handle the capture intent, a toast is shown instead of launching.
            if (cameraIntent.resolveActivity(activity.packageManager) != null) {
                activity.cameraLauncher.launch(cameraIntent)
            } else {
                util.AppUtils.showToastOfType(activity, "No camera app available", 3)
            }
        } catch (e: Exception) {
            // Failures in creating the file or its URI are only printed, and the user sees no
            // message.
            e.printStackTrace()
        }
    }

    override fun onOptionSelected(which: Int) {
        // Any value other than 0 or 1 does nothing.
        if (which == 0) {
            captureImage()
        }else if (which == 1){
            // If no app handles ACTION_GET_CONTENT, the exception is swallowed and nothing opens.
            try {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                activity.galleryLauncher.launch(intent)
            } catch (ignored: ActivityNotFoundException) {
            }

        }
    }

    override fun onLocationResult(locations: ArrayList<Location>) {
        if (locations.isNotEmpty()) {
            // isInForeground marks that a fix has arrived, which stops onLocationFailed from
            // starting the Play Services check.
            activity.isInForeground = true
            // Only the first location is used, with latitude stored in minReading and longitude in
            // maxReading. An empty list changes nothing.
            activity.minReading = locations[0].latitude
            activity.maxReading = locations[0].longitude

            PrefsUtils.saveLatitude(activity, activity.minReading)
            PrefsUtils.saveLongitude(activity, activity.maxReading)
            // The labels show the strings read back from prefs rather than the Double fields.
            activity.binding.tvLatitude.text = PrefsUtils.getString(activity, "pngmitra_latitude")
            activity.binding.tvLongitude.text = PrefsUtils.getString(activity, "pngmitra_lognitude")
        }
    }

    override fun onLocationFailed(locationFailedEnum: LocationError) {
        if ((activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER) && !activity.isInForeground) {
            // locationTracker must be non-null here.
            activity.locationTracker!!.checkGooglePlayServices()
        }
    }
}
