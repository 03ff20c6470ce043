/*
 * Reacts to clicks on the rating screen, with the action fixed by screenType at construction: 0
 * closes the screen through back navigation, and any other value starts the submit flow by
 * checking the network and requesting location permission. Both paths hide the keyboard first and
 * then apply a one-second click guard kept in activity.timestamp, so the guard is shared by every
 * listener attached to the same activity.
 */
package app.rating

import android.Manifest
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.LocationPermissionAction
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.rating.RatingActivity
import permission.PermissionHelper
import util.AppUtils

class RatingClickListener(private val activity: RatingActivity,private val screenType:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(screenType) {
            0 ->{
                val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Ignore clicks that follow the previous one within a second
                if (SystemClock.elapsedRealtime() - activity.timestamp < 1000L)
                    return

                activity.timestamp = SystemClock.elapsedRealtime()

                activity.onBackPressed()
            }

            else ->
            {
                AppUtils.hideKeyboard(activity, view)
                // Because timestamp is shared with the back path, a submit click 0.5 s after a
                // back click is dropped too.
                if ((SystemClock.elapsedRealtime() - activity.timestamp  < 1000L))
                    return
                activity.timestamp = SystemClock.elapsedRealtime()
                // Progress is shown before the network check; it is dismissed here only when there
                // is no network, not on the permission path.
                activity.showProgress(activity)
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToastOfType(
                        activity,
                        activity.getString(R.string.internet_connection), 0
                    )
                    activity.dismissProgress()
                } else {
                    val permissionHelper = PermissionHelper()
                    permissionHelper.permissionRequester = LocationPermissionAction(
                        activity,
                        4
                    )
                    permissionHelper.permissionRequestMessage = "Please turn on permissions at [Setting] > [Permission]"
                    permissionHelper.permissions = arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    // request() runs only after the requester, the message and both location
                    // permissions are set.
                    permissionHelper.request()
                }

            }
        }
    }

}
