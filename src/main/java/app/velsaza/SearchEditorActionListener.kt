/*
 * Handles the keyboard's search action on the activity's search field: it hides the soft keyboard,
 * then passes the trimmed field text to the activity's location filter. It returns true only when
 * a non-blank query was filtered, so other actions and blank searches are reported as not handled.
 */
package app.velsaza

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity

// Listener for when the "Search" action is triggered in the EditText
class SearchEditorActionListener(private val activity: VelsaZaActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val edtSearch: View = activity.binding.edtSearch
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden for every search action, even when the query turns out to be
            // blank.
            imm.hideSoftInputFromWindow(edtSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            val query = activity.binding.edtSearch.text.toString().trim()
            if (query.isNotEmpty()) {
                activity.filterLocations(query)
                return true
            }
        }
        return false
    }

}
