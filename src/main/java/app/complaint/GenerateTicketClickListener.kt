/*
 * Handles the three kinds of click on the ticket screen, chosen by the buttonId given at
 * construction. Id 0 hides the keyboard and goes back, 1 opens the add-complaint screen, and any
 * other id opens details for the first ticket in the activity's list. Both forward moves use the
 * same right-to-left slide.
 */
package app.complaint

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.home.CommonUtils
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity
import com.dalvaria.pngcustomer.ui.complaintDetail.ComplainDetailsActivity
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity

class GenerateTicketClickListener(
    private val activity: GenerateTicketActivity,
    private val buttonId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (buttonId) {

            0 -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Ignore repeated clicks within one second
                if (CommonUtils.hideKeyboard(v, imm, 2) - activity.lastClickTime >= 1000L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }
            }

            1 -> {

                activity.startActivity(
                    Intent(
                        activity,
                        AddComplaintActivity::class.java
                    ).apply {
                        // isFromKYC is always false from this screen.
                        putExtra("isFromKYC", false)
                    }
                )

                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )

            }

            else -> {
                // A null or empty list makes the click do nothing; only tickets[0] is passed,
                // whatever the list size.
                activity.ticketList?.let { tickets ->
                    if (tickets.isNotEmpty()) {
                        activity.startActivity(
                            Intent(activity, ComplainDetailsActivity::class.java).apply {
                                putExtra("complaintDetails", tickets[0])
                            }
                        )
                        activity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                }
            }
        }
    }
}
