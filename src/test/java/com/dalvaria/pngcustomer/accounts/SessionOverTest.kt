/*
 * Checks that a reply saying the session is over logs the user out. The server ends the session
 * while the change-password screen still holds the token, and the app must clear the session prefs
 * and return to login.
 */
package com.dalvaria.pngcustomer.accounts

import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.accounts.Screens.tap
import com.dalvaria.pngcustomer.accounts.Screens.type
import com.dalvaria.pngcustomer.ui.changePassword.ChangePasswordActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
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
class SessionOverTest {

    private val server = TestSupport.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aReplyThatTheSessionIsOverLogsOutToTheLoginScreen() {
        TestSupport.login()
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // The app keeps its stored token, which the server no longer accepts.
        server.endSessions(10000001)

        type(screen.binding.oldPasswordField, "Passw0rd@1")
        type(screen.binding.newPasswordField, "Changed@456")
        type(screen.binding.confirmPasswordField, "Changed@456")
        tap(screen.binding.submitButton)
        // The logout starts the login screen once the refusal is handled.
        TestSupport.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Logout resets the prefs to these values: the login flag becomes "false", the token
        // empty, and the consumer number "0".
        assertEquals("false", PrefsUtils.getString(context, "islogin"))
        assertEquals("", PrefsUtils.getString(context, "token"))
        assertEquals("0", PrefsUtils.getString(context, "consumerNo"))
        // The refused request left the old password in place.
        assertTrue(server.canLogin(10000001, "Passw0rd@1"))
    }
}
