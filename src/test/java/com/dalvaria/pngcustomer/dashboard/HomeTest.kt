/*
 * Checks the home tab after a login. It covers the refreshed balance, the bill list and the two
 * charts, the invoice and units tabs, and where each tile leads. Tiles are tapped one at a time
 * with a one-second wait between taps, because the dashboard ignores taps that come too soon. A
 * started activity is taken from the Robolectric shadow, which removes it from the queue. A last
 * test changes the stored key before launch and expects an error toast rather than a crash.
 */
package com.dalvaria.pngcustomer.dashboard

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity
import com.dalvaria.pngcustomer.ui.menu.MenuFragment
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment
import com.dalvaria.pngcustomer.ui.payBill.PayYourBillActivity
import com.dalvaria.pngcustomer.ui.profile.ProfileFragment
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import com.dalvaria.pngcustomer.ui.webView.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtils

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeShowsTheRefreshedAccountWithItsChartsAndTabs() {
        val dashboard = Dashboards.open()
        val b = Dashboards.home(dashboard).binding
        assertEquals("Ananya R Sharma", b.header.tvTitle.text.toString())
        assertEquals("Current Outstanding", b.balanceTitle.text.toString())
        // Only the June bill (1084.05) is unpaid.
        assertEquals("1084.05", b.amountPaid.text.toString())
        // The second field shows the same amount with a leading space.
        assertEquals(" 1084.05", b.applicationProcess.text.toString())
        // One list row for each of the last six bills, matching the six chart points below.
        assertEquals(6, b.billListRecyclerView.adapter!!.itemCount)

        // The last six bills: invoices as bars, each in its own slot, payments as the line, units on the units tab.
        val invoices = listOf(1036.6f, 1138.8f, 1299.4f, 1390.65f, 1204.5f, 1084.05f)
        val bars = b.chart2.data.barData.dataSets[0].entries
        val line = b.chart2.data.lineData.dataSets[0].entries
        assertEquals(invoices, bars.map { it.y })
        // Each bar sits at its index plus 0.5, so bar i is centred in slot i; for example, the
        // fourth bill lies at 3.5.
        assertEquals(listOf(0.5f, 1.5f, 2.5f, 3.5f, 4.5f, 5.5f), bars.map { it.x })
        // The payment line follows the invoices except for the last point, which is 0 because the
        // June bill is unpaid.
        assertEquals(listOf(1036.6f, 1138.8f, 1299.4f, 1390.65f, 1204.5f, 0f), line.map { it.y })
        assertEquals(listOf(28.4f, 31.2f, 35.6f, 38.1f, 33.0f, 29.7f), b.chart1.data.dataSets[0].entries.map { it.y })

        assertEquals(View.VISIBLE, b.invoiceContainer.visibility)
        // Tab 1 swaps in the units chart and its label, and tab 0 brings the invoice view back.
        b.tabHome.getTabAt(1)!!.select()
        assertEquals(View.VISIBLE, b.unitsContainer.visibility)
        assertEquals(View.GONE, b.invoiceContainer.visibility)
        assertEquals("Units", b.valueLabel.text.toString())
        b.tabHome.getTabAt(0)!!.select()
        assertEquals(View.VISIBLE, b.invoiceContainer.visibility)
        assertEquals("Invoice Amount", b.valueLabel.text.toString())

        // The social icon starts an ACTION_VIEW intent whose data is the URL from the string
        // resource.
        b.ivFacebook.performClick()
        val link: Intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(dashboard.getString(R.string.facebook_url), link.dataString)
    }

    @Test
    fun eachTileOpensItsScreen() {
        val dashboard = Dashboards.open()
        val b = Dashboards.home(dashboard).binding
        // Waits before the first tile, so its tap cannot land within a second of an earlier
        // accepted one.
        Dashboards.waitASecond()
        fun opens(tile: View, screen: Class<*>) {
            tile.performClick()
            var next: Intent? = null
            // nextStartedActivity removes the intent it returns, so each pass reads a new one
            // until the tile's screen has started.
            TestSupport.waitUntil { next = shadowOf(dashboard).nextStartedActivity; next != null }
            assertEquals(screen.name, next!!.component!!.className)
            // Waits again so the next tile's tap is not ignored by the one-second guard.
            Dashboards.waitASecond()
        }
        opens(b.llPayOnline, PayYourBillActivity::class.java)
        opens(b.llGenerateTicket, GenerateTicketActivity::class.java)
        opens(b.llReportBreakdown, AddComplaintActivity::class.java)
        opens(b.tvAddNewConnection, WebViewActivity::class.java)
        // self billing is on for 10000001: the meter reading screen opens after the server's details
        opens(b.llUnitsRead, SelfBillingActivity::class.java)

        // This tile starts no activity; it switches the home chart to the units tab in place.
        b.llUnitsConsumed.performClick()
        assertEquals(View.VISIBLE, b.unitsContainer.visibility)
        b.llDownloadBill.performClick()
        TestSupport.waitUntil { Dashboards.shown(dashboard) is MyBillFragment }
        // Back from the bill tab returns to home, which is awaited through the nav controller's
        // destination.
        dashboard.onBackPressed()
        TestSupport.waitUntil { dashboard.navController.currentDestination?.id == R.id.homeFragment }
        // Reads the binding again, since b belongs to the home view that was shown before the
        // navigation.
        Dashboards.home(dashboard).binding.llMoreTile.performClick()
        TestSupport.waitUntil { Dashboards.shown(dashboard) is MenuFragment }
        dashboard.onBackPressed()
        TestSupport.waitUntil { dashboard.navController.currentDestination?.id == R.id.homeFragment }
        // Two taps precede this one within the polling waits, so a second is let pass first.
        Dashboards.waitASecond()
        Dashboards.home(dashboard).binding.tvModify.performClick()
        TestSupport.waitUntil { Dashboards.shown(dashboard) is ProfileFragment }
        // The modify link also moves the bottom bar's checked item to the profile tab.
        assertTrue(dashboard.binding.navigationView.menu.findItem(R.id.profileFragment).isChecked)
    }

    @Test
    fun aRefreshReplyWithNoStoredKeyToReadItEndsInAnErrorInsteadOfACrash() {
        val intent = TestSupport.login()
        // Overwrites the key the login stored, after the login and before the dashboard is built,
        // so the dashboard's refresh reply meets that value.
        PrefsUtils.saveString(ApplicationProvider.getApplicationContext(), "key", "")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        // Requires the dialog to exist and be hidden; a null dialog does not end the wait.
        TestSupport.waitUntil { dashboard.progressDialog?.isShowing == false }
        assertEquals(dashboard.getString(R.string.something_went_wrong), TestSupport.latestToastText())
    }
}
