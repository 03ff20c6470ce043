/*
 * Checks the domestic PNG grid: its tile count, the screens its tiles open, and how self billing
 * and the bill tab act before and after a login. A companion tap helper scrolls a tile into view
 * before clicking it. The first test logs in by calling the server directly with the device
 * request the app itself builds. It then stores the session values in preferences and taps the
 * self-billing tile again. The second test checks that the bill tile stored before login makes the
 * dashboard open on the bill tab.
 */
package com.dalvaria.pngcustomer.services

import android.app.Application
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ui.AppRequests
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.billing.BillingSession
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import crypto.CryptoUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtils
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DomesticPngTest {
    private val server: StandInServer = TestSupport.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    companion object {
        /** Taps the tile at that place of the grid. */
        fun tap(screen: DomesticPNGActivity, position: Int) {
            val grid = screen.binding.recyclerView
            grid.scrollToPosition(position)
            TestSupport.waitUntil { grid.findViewHolderForAdapterPosition(position) != null }
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }

    @Test
    fun theTilesOpenTheirScreensAndSelfBillingAsksForLoginFirst() {
        // Sets the secure device id before the screen is built, so every read of it in this test
        // sees the same value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val screen = Robolectric.buildActivity(DomesticPNGActivity::class.java).setup().get()
        // The grid holds 14 tiles; child 2 is the self-billing tile.
        assertEquals(14, screen.binding.recyclerView.adapter!!.itemCount)
        val tile = screen.binding.recyclerView.getChildAt(2)
        assertEquals(screen.getString(R.string.self_billing), tile.findViewById<TextView>(R.id.txtName).text.toString())

        // Tile 9 opens the emergency contacts.
        tap(screen, 9)
        assertEquals(EmergencyContactActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Not logged in: Login first, which then leads on to self billing.
        tap(screen, 2)
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Before sending the user to login, the tile stores next screen 4, so self billing can
        // follow the login.
        assertEquals(4, PrefsUtils.getNextScreen(app))

        // Logged in on this device: the device call finds the account and self billing opens.
        val device = JSONObject(CryptoUtils.decrypt(AppRequests.appRequest(screen, JSONObject()).messageRequest,
            CryptoUtils.DEFAULT_APP_KEY)).getJSONObject("DeviceRequest")
        // The server's reply gives the token and key that the app otherwise stores after its
        // login.
        val login = BillingSession.call("Users.svc/json/Login_V02", JSONObject().put("ConsumerNumber", 10000001)
            .put("FirstName", "Passw0rd@1").put("DeviceRequest", device), CryptoUtils.DEFAULT_APP_KEY)
            .getJSONArray("ResponseData").getJSONObject(0)
        // These four values are the session values the self-billing tile checks.
        PrefsUtils.saveString(app, "token", login.getString("Token"))
        PrefsUtils.saveString(app, "key", login.getString("Key"))
        PrefsUtils.saveString(app, "consumerNo", "10000001")
        PrefsUtils.saveString(app, "islogin", "true")
        tap(screen, 2)
        // Self billing starts only after a server reply, so the wait uses peek, which leaves the
        // intent queued for the next line.
        TestSupport.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(SelfBillingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun myBillBeforeLoginOpensThatTabAfterTheLogin() {
        val screen = Robolectric.buildActivity(DomesticPNGActivity::class.java).setup().get()
        // Tile 3 sends the user to login first, like self billing.
        tap(screen, 3)
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val next = TestSupport.login()
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        // The login's next intent starts the dashboard, and the dashboard settles on the bill tab
        // instead of home.
        TestSupport.waitUntil { dashboard.navController.currentDestination?.id == R.id.myBillFragment }
    }
}
