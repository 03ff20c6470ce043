/*
 * Checks that the profile tab shows the profile the login stored, and that its buttons start the
 * change-password and e-mail verification screens. The e-mail button starts VerifyOtpActivity with
 * extras naming the value and the kind of check. The test then sends that activity's result back
 * to the dashboard. The returned e-mail must appear in the field and in the stored profile.
 */
package com.dalvaria.pngcustomer.dashboard

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.changePassword.ChangePasswordActivity
import com.dalvaria.pngcustomer.ui.profile.ProfileFragment
import com.dalvaria.pngcustomer.ui.verifyOtp.VerifyOtpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtils

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun profileShowsTheStoredProfileAndOpensChangePasswordAndTheVerifications() {
        val dashboard = Dashboards.open()
        Dashboards.tapTab(dashboard, R.id.profileFragment)
        val b = (Dashboards.shown(dashboard) as ProfileFragment).binding
        // All four fields come from the profile saved in preferences at login, not from a new
        // server call.
        assertEquals("Ananya R Sharma", b.txtName.text.toString())
        assertEquals("10000001", b.txtBpNumber.text.toString())
        assertEquals("9876500001", b.mobileInput.text.toString())
        assertEquals("ananya.sharma@example.com", b.emailInput.text.toString())

        // Waits out the one-second tap guard before the first button.
        Dashboards.waitASecond()
        b.btnChangePassword.performClick()
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        b.btnVerifyEmail.performClick()
        val verify: Intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(VerifyOtpActivity::class.java.name, verify.component!!.className)
        // E-mail verification is requested with verifyType 3, and the address is passed as
        // phoneOrEmail.
        assertEquals(3, verify.getIntExtra("verifyType", 0))
        assertEquals("ananya.sharma@example.com", verify.getStringExtra("phoneOrEmail"))

        // The verification screen's answer: the verified e-mail is shown and stored.
        shadowOf(dashboard).receiveResult(verify, Activity.RESULT_OK,
            Intent().putExtra("mobileOrEmail", "ananya.new@example.com").putExtra("flag", 3))
        // The result's flag 3 matches the request's verifyType 3, and the returned address
        // replaces the shown one.
        assertEquals("ananya.new@example.com", b.emailInput.text.toString())
        assertEquals("ananya.new@example.com",
            PrefsUtils.getProfileInfo(ApplicationProvider.getApplicationContext()).emailId)
    }
}
