/*
 * Handles clicks for several controls of the add-complaint screen, choosing the action by the id
 * given at construction rather than by the clicked view. Id 0, id 1 and the catch-all branch first
 * hide the soft keyboard. Id 0 and the catch-all share the activity's timestamp as a one-second
 * guard against repeated taps. Id 2 checks the complaint type and text before launching the submit
 * coroutine in the activity's scope. The catch-all clears a chosen file path, or builds a
 * ConfirmDialog with a Dispatcher(21, activity) when no path is set.
 */
package app.ui.complaint

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialog.ConfirmDialog
import app.listeners.Dispatcher
import util.AppUtils
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComplaintClickListener(
    val activity: AddComplaintActivity,
    val clickedId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickedId) {
            0 -> {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Taps less than 1000 ms after the last accepted one are ignored. For example, a
                // timestamp of 5000 and a current time of 5600 give 600, so nothing happens. The
                // timestamp lives on the activity, so this guard is shared with the catch-all
                // branch.
                if ((SystemClock.elapsedRealtime() - activity.timestamp) >= 1000) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    activity.onBackPressed()
                }
            }

            1 -> {

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Forwards the tap to the dropdown, so it reacts as if it had been tapped
                // directly.
                activity.binding.dropdown.performClick()
            }

            2 -> {
                // Position 0 counts as no choice made, so the user must pick a later entry before
                // submitting.
                if (activity.binding.dropdown.selectedItemPosition == 0) {
                    AppUtils.showToastOfType(
                        activity,
                        "Please Select Complaint Type",
                        3
                    )
                } else {
                    // The text is trimmed first, so whitespace-only input counts as empty.
                    if (activity.binding.inputField.text.toString().trim().isEmpty()) {
                        activity.binding.inputField.requestFocus()
                        activity.binding.inputField.error = "Please Write Your Complaint"
                    } else {
                        // The submit step runs on the main thread (it shows the progress and the
                        // toasts); the network call runs in the view model's scope.
                        activity.scope.launch(Dispatchers.Main) {
                            SubmitComplaintCoroutine(activity, null).invoke(this, null)
                        }
                    }
                }
            }

            else -> {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                if ((SystemClock.elapsedRealtime() - activity.timestamp) >= 1000) {
                    activity.timestamp = SystemClock.elapsedRealtime()
                    // An empty string means no file is chosen; the !! makes a null path throw
                    // here.
                    if (activity.filePath!!.isNotEmpty()) {
                        // Clearing also resets the helper text, hides the leading icon and
                        // restores the upload icon, so the next accepted tap takes the dialog
                        // path.
                        activity.filePath = ""
                        activity.binding.helperText.text = ""
                        activity.binding.leadingIcon.visibility = View.GONE
                        activity.binding.trailingIcon.setImageResource(R.drawable.icon_upload)
                    } else {
                        ConfirmDialog(activity, Dispatcher(21, activity), true)
                    }
                }
            }
        }
    }
}
