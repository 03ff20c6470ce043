/*
 * Holds the shared steps for the dashboard tests: opening the dashboard after a login, finding the
 * fragment it shows, tapping a bottom-bar item and waiting out the tap debounce. open builds the
 * activity from the intent that TestSupport.login returns and blocks until the first home refresh
 * has finished. The other tests call shown, home and tapTab afterwards. All of them read the nav
 * host's child fragment manager, so they need an activity that open has already set up.
 */
package com.dalvaria.pngcustomer.dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dashboard as the login opens it, for the tests of its tabs. */
object Dashboards {

    /** Logs in as 10000001, opens the screen the login asks for and waits for the home refresh. */
    fun open(beforeLaunch: (Intent) -> Unit = {}): DashboardActivity {
        // The login returns the intent for the next screen; the dashboard is built from that
        // intent rather than a bare one.
        val intent = TestSupport.login()
        // Runs after the login has written its preferences, so the hook can overwrite them before
        // the activity reads them.
        beforeLaunch(intent)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        // The wait ends when no progress dialog is showing and the refresh has replaced the home
        // header's title "Home". If another tab opened first, only the dialog condition applies.
        TestSupport.waitUntil {
            dashboard.progressDialog?.isShowing != true &&
                (shown(dashboard) !is HomeFragment || home(dashboard).binding.header.tvTitle.text.toString() != "Home")
        }
        return dashboard
    }

    /** The fragment the dashboard shows now. */
    fun shown(dashboard: DashboardActivity): Fragment =
        dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Throws ClassCastException when another tab is shown, so it is only called while the home tab
     * is up.
     */
    fun home(dashboard: DashboardActivity): HomeFragment = shown(dashboard) as HomeFragment

    /** Taps a bottom-bar item. */
    fun tapTab(dashboard: DashboardActivity, itemId: Int) {
        dashboard.binding.navigationView.findViewById<View>(itemId).performClick()
        // This works only because the bottom-bar item ids are the same ids as the navigation
        // destinations.
        TestSupport.waitUntil { dashboard.navController.currentDestination?.id == itemId }
    }

    /** Lets a second pass on the app's clock: the dashboard's buttons ignore taps within a second of the last one. */
    fun waitASecond() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}
