/*
 * Bottom bar listener for both a new selection and a repeat tap; it holds the NavController and
 * passes item ids to it.
 */
package app.listeners

import android.view.MenuItem
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView
import navselect.BottomNavSelectListener

/**
 * Joins the bottom bar to the NavController: an item opens the destination of the same id; the
 * item of the shown tab pops back to that tab's destination.
 */
class NavigationItemListener(@JvmField val navController: NavController) :
    NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    /**
     * The returned Boolean decides whether the bar shows the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        BottomNavSelectListener.open(navController, item.itemId)

    override fun onNavigationItemReselected(item: MenuItem) {
        // false keeps the item's destination on the stack; nothing happens if that destination is
        // not on the back stack.
        navController.popBackStack(item.itemId, false)
    }
}
