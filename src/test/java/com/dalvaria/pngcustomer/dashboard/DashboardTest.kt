/*
 * Checks the dashboard's bottom-bar navigation, the start tab taken from preferences, the
 * back-button exits and the force-update prompt. Each test opens the dashboard through
 * Dashboards.open, which logs in against the local server and waits for the home refresh. It then
 * drives the activity directly and asserts on the shown fragment, the checked menu item or the
 * next started activity. The server is started when the test instance is built and stopped after
 * each test.
 */
package com.dalvaria.pngcustomer.dashboard

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.dalvaria.pngcustomer.ui.home.HomeFragment
import com.dalvaria.pngcustomer.ui.main.MainActivity
import com.dalvaria.pngcustomer.ui.menu.MenuFragment
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment
import com.dalvaria.pngcustomer.ui.profile.ProfileFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import prefs.PrefsUtils

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * JUnit builds a new instance of the class for every test, so each test gets its own running
     * server, and tearDown stops it.
     */
    private val server = TestSupport.startServer()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun bottomBarSwitchesTabsAndBackLeavesForTheMainScreen() {
        val dashboard = Dashboards.open()
        assertTrue(Dashboards.shown(dashboard) is HomeFragment)

        // tapTab returns only once the nav controller reports the tapped destination, so the
        // fragment check that follows is not racing the navigation.
        Dashboards.tapTab(dashboard, R.id.menuFragment)
        assertTrue(Dashboards.shown(dashboard) is MenuFragment)
        Dashboards.tapTab(dashboard, R.id.myBillFragment)
        assertTrue(Dashboards.shown(dashboard) is MyBillFragment)
        Dashboards.tapTab(dashboard, R.id.profileFragment)
        assertTrue(Dashboards.shown(dashboard) is ProfileFragment)
        assertTrue(dashboard.binding.navigationView.menu.findItem(R.id.profileFragment).isChecked)

        // Back from a tab returns home; back at home leaves for the main screen.
        dashboard.onBackPressed()
        // The return to home after back is awaited by polling, unlike the tab taps, which wait
        // inside tapTab.
        TestSupport.waitUntil { Dashboards.shown(dashboard) is HomeFragment }
        assertTrue(dashboard.binding.navigationView.menu.findItem(R.id.homeFragment).isChecked)
        // A second back on the home tab finishes the dashboard and starts MainActivity, which the
        // next two lines check.
        dashboard.onBackPressed()
        assertTrue(dashboard.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedNextScreenPicksTheStartTab() {
        // The hook runs after the login and before the activity is built, so this stored value
        // overrides whatever the login saved.
        val dashboard = Dashboards.open { PrefsUtils.setNextScreen(context, 3) }
        assertTrue(Dashboards.shown(dashboard) is MyBillFragment)
        // The stored value 3 selects the bill tab; afterwards the preference reads 10, so opening
        // the dashboard consumes the request.
        assertEquals(10, PrefsUtils.getNextScreen(context))
    }

    @Test
    fun backAfterComingFromDomesticPngReturnsThere() {
        val dashboard = Dashboards.open()
        // The flag is set after the open and before back, so only the back handling reads it;
        // afterwards it is cleared.
        PrefsUtils.setOpenedFromDomestic(context, true)
        dashboard.onBackPressed()
        assertEquals(DomesticPNGActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertFalse(PrefsUtils.isOpenedFromDomestic(context))
    }

    @Test
    fun forceUpdatePromptOnlyWhenRemoteConfigRequiresIt() {
        Dashboards.open()
        // With the in-app defaults untouched, the first open shows no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val url = "https://play.google.com/store/apps/details?id=com.dalvaria.pngcustomer"
        // Only in-app defaults are set, which are enough for a config that has never fetched; the
        // next open must then prompt.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "force_update_required" to true, "force_update_current_version" to "2.0", "force_update_url" to url))
        val dashboard = Dashboards.open()
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(prompt.isShowing)
        // The prompt's first button opens the update URL as an ACTION_VIEW intent.
        prompt.findViewById<View>(R.id.firstButton).performClick()
        val link: Intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse(url), link.data)
    }
}
