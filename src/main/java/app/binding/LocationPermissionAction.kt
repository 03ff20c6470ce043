/*
 * Chooses by kind which screen and which location callback a new LocationTracker is tied to, so
 * both screens share one permission flow.
 */
package app.binding

import app.location.LocationTracker
import app.meterreading.SelfBillingLocationCallback
import app.rating.RatingLocationCallback
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.ui.rating.RatingActivity
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import permission.PermissionCallback

/**
 * What follows the location permission request of a screen. kind 4 is the feedback screen and
 * kind 5 the self meter reading screen. When granted, it makes the screen's LocationTracker with
 * the screen's location listener, keeps it on the screen (which hands its permission and activity
 * results to it) and starts it. When denied, the progress dialog of the screen is closed.
 */
class LocationPermissionAction(override val activity: BaseNavActivity, private val kind: Int) : PermissionCallback {

    override fun onPermissionGranted() {
        // Only kind 4 takes the feedback branch; every other kind is cast to SelfBillingActivity.
        when (kind) {
            4 -> {
                val screen = activity as RatingActivity
                // The tracker is stored on the screen before it is started, so results the screen
                // passes on reach this tracker. The !! below cannot fail right after this
                // assignment.
                screen.locationTracker = LocationTracker(screen, RatingLocationCallback(screen))
                screen.locationTracker!!.checkGooglePlayServices()
            }
            else -> {
                val screen = activity as SelfBillingActivity
                screen.locationTracker = LocationTracker(screen, SelfBillingLocationCallback(screen))
                screen.locationTracker!!.checkGooglePlayServices()
            }
        }
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        // No message is shown and no tracker is made, so locationTracker keeps its earlier value.
        activity.dismissProgress()
    }
}
