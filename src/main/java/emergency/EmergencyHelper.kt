/*
 * Starts EmergencyContactActivity from any activity with a slide-in-from-right transition.
 * overridePendingTransition must come right after startActivity for the transition to apply.
 */
package emergency

import android.app.Activity
import android.content.Intent
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity

/** Opens the emergency contacts. */
object EmergencyHelper {

    fun openEmergencyContacts(activity: Activity) {
        activity.startActivity(Intent(activity, EmergencyContactActivity::class.java))
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
