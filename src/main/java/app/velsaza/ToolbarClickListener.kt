/*
 * Handles toolbar clicks for the activity. Every click hides the soft keyboard, but at most one
 * click per second acts: action 0 filters locations by the trimmed search text, and any other
 * action value goes back. The last accepted click time is kept on the activity, so all listeners
 * built for one activity share one throttle.
 */
package app.velsaza

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity

// Common onClick listener for toolbar actions (Search and Back)
class ToolbarClickListener(private val activity: VelsaZaActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        val time = SystemClock.elapsedRealtime()

        // Ignore repeated clicks within one second
        if (time - activity.timestamp >= 1000L) {
            activity.timestamp = SystemClock.elapsedRealtime()
            when (action) {
                0 -> {
                    val query = activity.binding.edtSearch.text.toString().trim()
                    if (query.isNotEmpty()) {
                        activity.filterLocations(query)
                    }
                }
                else -> activity.onBackPressed()
            }
        }
    }
}
