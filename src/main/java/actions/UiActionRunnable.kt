/*
 * Runs on the main thread after a failed meter-reading upload: it casts target to
 * SelfBillingActivity, clears that screen's pendingRefresh flag and shows the generic error toast.
 */
package actions

import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import util.AppUtils
import util.ToastType

/**
 * A step run on the main thread for a background task. Kind 25 (the only one used): the meter
 * reading could not be sent, so the error is shown and the submit button works again.
 */
class UiActionRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        // Any target other than a SelfBillingActivity throws ClassCastException here.
        val activity = target as SelfBillingActivity
        activity.pendingRefresh = false
        AppUtils.showToastOfType(activity, activity.getString(R.string.something_went_wrong), ToastType.ERROR)
    }
}
