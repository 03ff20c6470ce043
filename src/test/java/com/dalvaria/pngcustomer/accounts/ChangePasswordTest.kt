/*
 * Exercises the change-password screen against the server. One test runs a refused change followed
 * by an accepted one on the same open screen. The other submits without a logged-in session and
 * checks that the generic error shows.
 */
package com.dalvaria.pngcustomer.accounts

import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.accounts.Screens.tap
import com.dalvaria.pngcustomer.accounts.Screens.type
import com.dalvaria.pngcustomer.ui.changePassword.ChangePasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private val server = TestSupport.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun changePasswordShowsTheServersAnswerAndClosesOnceChanged() {
        // Logging in fills the prefs with the session token and key that the screen's request
        // uses. The returned intent is not needed.
        TestSupport.login()
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val form = screen.binding
        // The actual text is passed as the failure message, so a mismatch shows what the screen
        // displayed.
        assertTrue(form.contactNameText.text.toString(), form.contactNameText.text.startsWith("Ananya"))

        type(form.oldPasswordField, "NotMine@123")
        type(form.newPasswordField, "Changed@456")
        type(form.confirmPasswordField, "Changed@456")
        tap(form.submitButton)
        // The !! expects the submit to have created the progress dialog. Its dismissal marks that
        // the reply was handled.
        TestSupport.waitUntil { !screen.progressDialog!!.isShowing }
        assertFalse(TestSupport.latestToastText().isNullOrEmpty())
        assertFalse(screen.isFinishing)
        // A wrong old password leaves the stored password unchanged on the server.
        assertFalse(server.canLogin(10000001, "Changed@456"))

        // Only the old password is retyped. The new and confirm fields keep their earlier values,
        // so this submit differs from the first in that field alone.
        type(form.oldPasswordField, "Passw0rd@1")
        tap(form.submitButton)
        TestSupport.waitUntil { screen.isFinishing }
        // After a successful change, only the new password logs in.
        assertTrue(server.canLogin(10000001, "Changed@456"))
        assertFalse(server.canLogin(10000001, "Passw0rd@1"))
    }

    @Test
    fun aReplyWithNoKeyStoredToReadItShowsTheGenericError() {
        // No TestSupport.login runs here, so no session key is in prefs when the submit goes out.
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        type(screen.binding.oldPasswordField, "Passw0rd@1")
        type(screen.binding.newPasswordField, "Changed@456")
        type(screen.binding.confirmPasswordField, "Changed@456")
        tap(screen.binding.submitButton)
        TestSupport.waitUntil { !screen.progressDialog!!.isShowing }
        assertEquals(screen.getString(R.string.something_went_wrong), TestSupport.latestToastText())
    }
}
