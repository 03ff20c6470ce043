/*
 * Function object that logs the user out through AppUtils.logout, using the activity MenuFragment
 * keeps in its companion and the logged_out message.
 */
package common

import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.menu.MenuFragment
import util.AppUtils

/** Kind 13: the menu's logout, run when the user confirms it. */
class LogoutCallback(val kind: Int) : () -> Unit {

    override fun invoke() {
        // Throws if MenuFragment has not set hostActivity yet.
        val activity = MenuFragment.hostActivity!!
        AppUtils.logout(activity, activity.getString(R.string.logged_out))
    }
}
