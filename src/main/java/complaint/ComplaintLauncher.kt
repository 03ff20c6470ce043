/*
 * Singleton helper that starts AddComplaintActivity with the isFromKYC extra and the app's
 * slide-in transition.
 */
package complaint

import android.app.Activity
import android.content.Intent
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity

/** Opens the new-complaint screen. */
object ComplaintLauncher {

    /** isFromKYC: the complaint sends the KYC documents (the master-data type). */
    fun openAddComplaint(activity: Activity, isFromKYC: Boolean) {
        activity.startActivity(Intent(activity, AddComplaintActivity::class.java).putExtra("isFromKYC", isFromKYC))
        // Must come right after startActivity to set the transition of the screen just started.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
