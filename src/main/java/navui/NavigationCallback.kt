/*
 * Listens on a NavController while holding the bar only weakly. A bar that is gone is noticed at
 * the next destination change, and the listener then removes itself.
 */
package navui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

/**
 * Keeps the bottom bar's checked item on the shown destination. It lets go of the controller once
 * the bar is gone.
 */
class NavigationCallback(
    private val viewRef: WeakReference<BottomNavigationView>,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = viewRef.get()
        if (view == null) {
            // Until a change arrives after the bar is collected, the listener stays on the
            // controller.
            navController.removeOnDestinationChangedListener(this)
            return
        }
        // Menu item ids must equal destination ids; a destination with no item leaves the checked
        // item unchanged.
        val item = view.menu.findItem(destination.id) ?: return
        item.isChecked = true
    }
}
