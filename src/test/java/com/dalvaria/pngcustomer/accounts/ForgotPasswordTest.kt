/*
 * Walks the forgot-password flow in order. BP number validation comes first, then the OTP send and
 * its countdown, a resend, a wrong code and the right one, and finally the reset screen's own
 * validation and save. The server's latestOtp gives the real code, so the test can type both a
 * wrong and a correct one.
 */
package com.dalvaria.pngcustomer.accounts

import android.os.Looper
import android.view.View
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.accounts.Screens.tap
import com.dalvaria.pngcustomer.accounts.Screens.type
import com.dalvaria.pngcustomer.accounts.Screens.typeOtp
import com.dalvaria.pngcustomer.ui.forgotPassword.ForgotPasswordActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import com.dalvaria.pngcustomer.ui.resetPassword.ResetPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val server = TestSupport.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun forgotPasswordSendsAnOtpVerifiesItAndResetsThePassword() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val form = forgot.binding
        val email = "ananya.sharma@example.com"

        // Four digits fail the local check. The field gets an error and no request is sent.
        type(form.bpNumberField, "1000")
        tap(form.sendOtpButton)
        assertEquals("Invalid BPNumber", form.bpNumberField.error)

        type(form.bpNumberField, "10000001")
        tap(form.sendOtpButton)
        // The OTP layout appears only once the server's reply to the send has been handled.
        TestSupport.waitUntil { form.otpLayout.visibility == View.VISIBLE }
        assertTrue(form.codeSentText.text.toString().endsWith("9876500001"))
        assertEquals(View.GONE, form.resendCodeText.visibility)

        // When the countdown ends it shows the resend link; the verify button stays as it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Sixty-one seconds of looper time brings the countdown to its last seconds. Its text is
        // passed as the failure message.
        assertTrue(form.countdownText.text.toString(), form.countdownText.text.startsWith("00:0"))
        assertEquals(View.VISIBLE, form.resendCodeText.visibility)
        assertEquals(View.VISIBLE, form.verifyButton.visibility)
        // The code is read before the resend. A different code afterwards proves the server issued
        // a new one.
        val firstOtp = server.latestOtp(email)
        tap(form.resendCodeText)
        TestSupport.waitUntil { server.latestOtp(email) != firstOtp && !forgot.progressDialog!!.isShowing }
        assertEquals(View.GONE, form.resendCodeText.visibility)
        assertTrue("verify stays usable", form.verifyButton.isEnabled)

        val otp = server.latestOtp(email)
        // The wrong code is chosen so it can never equal the real one: 222222 when the real code
        // is 111111, otherwise 111111.
        typeOtp(form.otpBoxes(), if (otp == "111111") "222222" else "111111")
        tap(form.verifyButton)
        TestSupport.waitUntil { !forgot.progressDialog!!.isShowing }
        // peek does not consume the intent. Null means the wrong code opened no screen.
        assertNull(shadowOf(forgot).peekNextStartedActivity())
        typeOtp(form.otpBoxes(), otp)
        tap(form.verifyButton)
        TestSupport.waitUntil { shadowOf(forgot).peekNextStartedActivity() != null }
        // This call consumes the intent that the correct code produced.
        val next = shadowOf(forgot).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, next.component!!.className)

        // Building the reset screen from that intent carries the BP number over, which the next
        // assertion reads.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, next).setup().get()
        val passwords = reset.binding
        assertEquals("10000001", passwords.txtResetBPNumber.text.toString())
        type(passwords.edtNewPassword, "short")
        tap(passwords.btnSave)
        // A too-short new password fails on its own field. The confirm field is left without an
        // error.
        assertEquals(reset.getString(R.string.password_validation), passwords.edtNewPassword.error)
        assertNull(passwords.edtConfirmPassword.error)

        type(passwords.edtNewPassword, "Reset@2025x")
        type(passwords.edtConfirmPassword, "Reset@2025x")
        tap(passwords.btnSave)
        TestSupport.waitUntil { shadowOf(reset).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
        // The server now accepts the reset password for that consumer.
        assertTrue(server.canLogin(10000001, "Reset@2025x"))
    }

    /**
     * The boxes are listed in screen order, because typeOtp writes digit i into box i.
     */
    private fun app.binding2.ActivityForgotPasswordBinding.otpBoxes() = listOf(edtForgotOtp1, edtForgotOtp2, edtForgotOtp3, edtForgotOtp4, edtForgotOtp5, edtForgotOtp6)
}
