/*
 * Bar taps record the tab in DashboardActivity.selectedTab and then go through open, which other
 * code can also call to switch tabs by destination id. Every tab sits directly above home in the
 * back stack.
 */
package navselect

import android.app.Activity
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * The dashboard's bottom-bar selection (kind 8): notes the chosen tab and opens its destination
 * (the item ids are the destination ids).
 */
class BottomNavSelectListener(
    private val activity: Activity,
    val kind: Int,
    private val navController: NavController
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Recorded before navigating, so it changes even when open returns false.
        DashboardActivity.selectedTab = item.itemId
        return open(navController, item.itemId)
    }

    companion object {
        /**
         * Opens the tab's destination above home, replacing the tab shown before, so back from a
         * tab returns home. False when the graph has no such destination.
         */
        fun open(navController: NavController, destinationId: Int): Boolean {
            // Tapping the tab already shown does nothing but still reports success, so the bar
            // keeps it checked.
            if (navController.currentDestination?.id == destinationId) return true
            // Home already in the back stack is reached by popping back to it; only when
            // popBackStack finds no home does the code fall through to navigate.
            if (destinationId == R.id.homeFragment && navController.popBackStack(R.id.homeFragment, false)) return true
            // Example: home, then bills, then menu leaves the stack as home and menu, because
            // popUpTo clears everything above home first.
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.homeFragment, false)
                .build()
            return try {
                navController.navigate(destinationId, null, options)
                true
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }
}
