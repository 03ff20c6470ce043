/*
 * Handles clicks on the complaint details screen, and the action number given at construction
 * decides what happens. Action 0 is a back press that drops repeats within a second, using the
 * lastClickTime kept on the activity. Action 1 opens the first entry of the complaint's file list
 * in the image screen, and any other value does the same with the attachment list. The image
 * actions hide the keyboard first and read activity.complaint at click time, so they always see
 * the current complaint.
 */
package complaint

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.complaintDetail.ComplainDetailsActivity
import com.dalvaria.pngcustomer.ui.complaintImageDisplay.ComplaintImageDisplayActivity
import app.home.CommonUtils

class ComplaintClickListener(
    private val activity: ComplainDetailsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Back button, ignoring clicks that come within a second of the last one
            0 -> {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // The back click is debounced against the time stored in activity.lastClickTime. If
                // the last accepted click was at 5000 ms, a click at 5999 is dropped and a click
                // at 6000 goes through.
                if (CommonUtils.hideKeyboard(view, inputMethodManager, InputMethodManager.HIDE_NOT_ALWAYS) - activity.lastClickTime >= 1000L) {
                    // The stored time comes from elapsedRealtime, so the value compared against it
                    // above must use the same clock. It is stored before onBackPressed, so a
                    // second tap during the exit is dropped.
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }
            }
            // Opens the first image of the file list
            1 -> {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                // fileList!! throws if the complaint has no list. An empty list, a null URL or an
                // empty URL string leaves the click with no effect beyond hiding the keyboard.
                if (activity.complaint.fileList!!.size > 0 &&
                    activity.complaint.fileList!![0].fileUrl != null &&
                    activity.complaint.fileList!![0].fileUrl.toString().isNotEmpty()
                ) {
                    val urlImage = activity.complaint.fileList!![0].fileUrl.toString()
                    // A complaint without a number is sent as 0.
                    val complaintNo = activity.complaint.complaintNumber?.toLong() ?: 0L
                    val imgDisplayIntent = Intent(activity, ComplaintImageDisplayActivity::class.java)
                        .putExtra("complaintImageUrl", urlImage)
                        .putExtra("complaintNumber", complaintNo)
                    activity.startActivity(imgDisplayIntent)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    return
                }
            }
            // Opens the first image of the attachment list
            else -> {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                // The same checks as action 1, applied to attachmentList, which also throws
                // through !! when null.
                if (activity.complaint.attachmentList!!.size > 0 &&
                    activity.complaint.attachmentList!![0].fileUrl != null &&
                    activity.complaint.attachmentList!![0].fileUrl.toString().isNotEmpty()
                ) {
                    val urlImage = activity.complaint.attachmentList!![0].fileUrl.toString()
                    val complaintNo = activity.complaint.complaintNumber?.toLong() ?: 0L
                    val imgDisplayIntent = Intent(activity, ComplaintImageDisplayActivity::class.java)
                        .putExtra("complaintImageUrl", urlImage)
                        .putExtra("complaintNumber", complaintNo)
                    activity.startActivity(imgDisplayIntent)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    return
                }
            }
        }
    }
}
