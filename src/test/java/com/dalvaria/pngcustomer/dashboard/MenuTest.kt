/*
 * Taps every entry of the menu tab and checks where each one leads, then checks the logout
 * confirmation and the no-network case for self billing. A local tap helper waits out the
 * one-second tap guard and clicks the entry. It then polls for a started activity, except for the
 * entries that only switch tabs or open a dialog. Entries are found by their fixed index in the
 * binding, from 0 to 17, so the checks depend on that order.
 */
package com.dalvaria.pngcustomer.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity
import com.dalvaria.pngcustomer.ui.faq.FrequentlyAskedQuestionActivity
import com.dalvaria.pngcustomer.ui.ledgerCustomer.LedgerCustomerActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import com.dalvaria.pngcustomer.ui.menu.MenuFragment
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment
import com.dalvaria.pngcustomer.ui.profile.ProfileFragment
import com.dalvaria.pngcustomer.ui.rating.RatingActivity
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity
import com.dalvaria.pngcustomer.ui.video.VideoActivity
import com.dalvaria.pngcustomer.ui.webView.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import prefs.PrefsUtils

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val server = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachMenuEntryOpensItsScreenAndLogoutAsksFirst() {
        val dashboard = Dashboards.open()
        Dashboards.tapTab(dashboard, R.id.menuFragment)
        val b = (Dashboards.shown(dashboard) as MenuFragment).binding
        // The list position matches the entry's number, and the helper and the map below index by
        // it.
        val entries = listOf(b.menuItem0, b.menuItem1, b.menuItem2, b.menuItem3, b.menuItem4, b.menuItem5, b.menuItem6,
            b.menuItem7, b.menuItem8, b.menuItem9, b.menuItem10, b.menuItem11, b.menuItem12, b.menuItem13, b.menuItem14,
            b.menuItem15, b.menuItem16, b.menuItem17)
        fun tap(index: Int): Intent? {
            Dashboards.waitASecond()
            entries[index].performClick()
            var next: Intent? = null
            // Entries 0 and 1 switch tabs and entry 17 shows a dialog, so for them the wait ends
            // at once and tap returns whatever is queued, usually null.
            TestSupport.waitUntil { next = shadowOf(dashboard).nextStartedActivity; next != null || index < 2 || index == 17 }
            return next
        }
        // Maps an entry to the activity it must start. Entries 0, 1, 5 and 17 are checked on their
        // own below, because they start no activity or start a dial intent.
        val screens = mapOf(2 to LedgerCustomerActivity::class.java, 3 to WebViewActivity::class.java,
            4 to WebViewActivity::class.java, 6 to WebViewActivity::class.java, 7 to AddComplaintActivity::class.java,
            8 to AddComplaintActivity::class.java, 9 to WebViewActivity::class.java, 10 to VelsaZaActivity::class.java,
            11 to SelfBillingActivity::class.java, 12 to RatingActivity::class.java, 13 to VideoActivity::class.java,
            14 to FrequentlyAskedQuestionActivity::class.java, 15 to RatingActivity::class.java, 16 to WebViewActivity::class.java)
        // Each failure message names the entry, for example "entry 7".
        for ((index, screen) in screens) assertEquals("entry $index", screen.name, tap(index)!!.component!!.className)
        assertEquals(Intent.ACTION_DIAL, tap(5)!!.action)

        // Entry 0 switches to the profile tab instead of starting an activity.
        tap(0)
        TestSupport.waitUntil { Dashboards.shown(dashboard) is ProfileFragment }
        dashboard.onBackPressed()
        // Back leaves the menu, so the menu tab is opened again and its binding read anew.
        Dashboards.tapTab(dashboard, R.id.menuFragment)
        val menu = (Dashboards.shown(dashboard) as MenuFragment).binding
        Dashboards.waitASecond()
        // Entry 1 switches to the bill tab.
        menu.menuItem1.performClick()
        TestSupport.waitUntil { Dashboards.shown(dashboard) is MyBillFragment }

        Dashboards.tapTab(dashboard, R.id.menuFragment)
        Dashboards.waitASecond()
        (Dashboards.shown(dashboard) as MenuFragment).binding.menuItem17.performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(confirm.isShowing)
        // Confirming the logout starts the login screen and clears the stored token, which the
        // asserts check.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        TestSupport.waitUntil { next = shadowOf(dashboard).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals("", PrefsUtils.getString(ApplicationProvider.getApplicationContext(), "token"))
    }

    @Test
    fun selfBillingEntryWithoutNetworkSaysSoAndLeavesTheScreenUsable() {
        val dashboard = Dashboards.open()
        Dashboards.tapTab(dashboard, R.id.menuFragment)
        // A null active network makes the app's network check fail before any request is sent.
        shadowOf(dashboard.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Dashboards.waitASecond()
        (Dashboards.shown(dashboard) as MenuFragment).binding.menuItem11.performClick()
        assertEquals(dashboard.getString(R.string.internet_connection), TestSupport.latestToastText())
        // The dialog must exist, or the !! throws, and must be hidden after the no-network toast.
        assertFalse(dashboard.progressDialog!!.isShowing)
    }
}
