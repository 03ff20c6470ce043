/*
 * Checks the login screen in three steps: a locally rejected BP number, a server refusal, and a
 * success. The success must open the dashboard and leave the session and home data in prefs.
 */
package com.dalvaria.pngcustomer.accounts

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.accounts.Screens.tap
import com.dalvaria.pngcustomer.accounts.Screens.type
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtils

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server = TestSupport.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun loginChecksTheBpNumberShowsTheServersRefusalAndStoresTheSessionOnSuccess() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = login.binding
        val context = ApplicationProvider.getApplicationContext<Context>()

        // Seven digits fail the local check before any request starts.
        type(form.firstInput, "1000001")
        type(form.secondInput, "Passw0rd@1")
        tap(form.submitButton)
        assertEquals("Invalid BPNumber", form.firstInput.error)
        // The progress dialog was never created, which confirms that no request began.
        assertNull(login.progressDialog)

        type(form.firstInput, "10000001")
        type(form.secondInput, "wrong")
        tap(form.submitButton)
        // The refusal arrives on a network thread, so the test waits for its toast instead of
        // asserting right after the tap.
        TestSupport.waitUntil { TestSupport.latestToastText() != null }
        assertEquals("Invalid BP number or password.", TestSupport.latestToastText())
        // A refused login starts no screen.
        assertNull(shadowOf(login).nextStartedActivity)

        type(form.secondInput, "Passw0rd@1")
        tap(form.submitButton)
        // peek waits without consuming, and the next line consumes the intent to check its class.
        TestSupport.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The keys checked below are the ones the login stores on success: the consumer number,
        // the login flag, the token and key, the profile, the complaint types and the self-billing
        // video.
        assertEquals("10000001", PrefsUtils.getString(context, "consumerNo"))
        assertEquals("true", PrefsUtils.getString(context, "islogin"))
        assertTrue(PrefsUtils.getString(context, "token").isNotEmpty())
        assertTrue(PrefsUtils.getString(context, "key").isNotEmpty())
        assertEquals("Ananya", PrefsUtils.getProfileInfo(context).firstName)
        assertTrue(PrefsUtils.getComplaintTypes(context).isNotEmpty())
        assertTrue(PrefsUtils.getString(context, "SelfBillingVideo").isNotEmpty())
        // The !! expects the dialog the login created. It must be dismissed once the reply is
        // handled.
        assertTrue(!login.progressDialog!!.isShowing)
    }
}
