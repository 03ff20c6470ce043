package common

import android.app.Activity
import complaint.ComplaintLauncher

/** The menu's way into a new complaint (see ComplaintLauncher). */
object ParseContext {

    fun openComplaint(activity: Activity, isFromKYC: Boolean) = ComplaintLauncher.openAddComplaint(activity, isFromKYC)
}
