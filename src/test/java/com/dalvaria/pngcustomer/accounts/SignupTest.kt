/*
 * Exercises sign-up. The full flow covers OTP send, countdown, resend, a wrong and a right code,
 * and setting the first password. Further tests cover the connectivity check against a closed port
 * and against a host that never answers, and a resend that fails offline and then on a server
 * holding no pending code.
 */
package com.dalvaria.pngcustomer.accounts

import android.os.Looper
import android.view.View
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.accounts.Screens.tap
import com.dalvaria.pngcustomer.accounts.Screens.type
import com.dalvaria.pngcustomer.accounts.Screens.typeOtp
import com.dalvaria.pngcustomer.ui.generatePassword.GeneratePasswordActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import com.dalvaria.pngcustomer.ui.signUp.SignupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SignupTest {

    /**
     * A fresh server per test, so the consumer in this test has no password set yet.
     */
    private val server = TestSupport.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun signUpSendsAnOtpVerifiesItAfterAWrongOneAndSetsTheFirstPassword() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val form = signup.binding
        val email = "rahul.verma@example.com"

        type(form.bpNumberField, "10000002")
        // The data-binding layout's two-way field hands the typed text to its view model.
        assertEquals("10000002", form.formModel.bpNumber)
        tap(form.sendOtpButton)
        TestSupport.waitUntil { form.otpLayout.visibility == View.VISIBLE }
        // The contact details shown come from the server's reply to the send.
        assertEquals(email, form.emailText.text.toString())
        assertEquals("9876500002", form.mobileText.text.toString())
        // The BP number is locked while an OTP is pending.
        assertFalse(form.bpNumberField.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // After 30 s, the remaining time may read just either side of thirty, such as 00:30 or
        // 00:29, so both prefixes are accepted.
        assertTrue(form.passwordCountText.text.toString(), form.passwordCountText.text.startsWith("00:2") || form.passwordCountText.text.startsWith("00:3"))
        assertEquals(View.GONE, form.resendCodeText.visibility)

        // The resend link appears when the minute is over; resending sends a new code and restarts the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, form.resendCodeText.visibility)
        val firstOtp = server.latestOtp(email)
        tap(form.resendCodeText)
        // The server holding a different code shows that the resend reached it. The dismissed
        // dialog shows that the reply was handled.
        TestSupport.waitUntil { server.latestOtp(email) != firstOtp && !signup.progressDialog!!.isShowing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two seconds after a restart, a fresh minute reads 00:58 or so, hence the 00:5 prefix.
        assertTrue(form.passwordCountText.text.toString(), form.passwordCountText.text.startsWith("00:5"))
        assertEquals(View.GONE, form.resendCodeText.visibility)

        val otp = server.latestOtp(email)
        // Same choice as in the reset flow, so the wrong code never matches the real one.
        typeOtp(form.otpBoxes(), if (otp == "111111") "222222" else "111111")
        tap(form.verifyButton)
        TestSupport.waitUntil { !signup.progressDialog!!.isShowing }
        // The wrong code opens no screen.
        assertTrue(shadowOf(signup).peekNextStartedActivity() == null)

        typeOtp(form.otpBoxes(), otp)
        tap(form.verifyButton)
        TestSupport.waitUntil { shadowOf(signup).peekNextStartedActivity() != null }
        val next = shadowOf(signup).nextStartedActivity
        assertEquals(GeneratePasswordActivity::class.java.name, next.component!!.className)

        val generate = Robolectric.buildActivity(GeneratePasswordActivity::class.java, next).setup().get()
        val passwords = generate.binding
        assertEquals("10000002", passwords.bpNumberView.text.toString())
        type(passwords.passwordField, "weakpass")
        type(passwords.confirmField, "weakpass")
        tap(passwords.saveButton)
        // A password without the required mix fails validation, and no request is sent.
        assertEquals(generate.getString(R.string.password_validation), passwords.passwordField.error)

        type(passwords.passwordField, "Newpass@123")
        type(passwords.confirmField, "Newpass@123")
        tap(passwords.saveButton)
        TestSupport.waitUntil { shadowOf(generate).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(generate).nextStartedActivity.component!!.className)
        // The server now accepts the first password set through the app.
        assertTrue(server.canLogin(10000002, "Newpass@123"))
    }

    @Test
    fun aFailedConnectivityCheckTakesTheProgressDownAgain() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // The socket is bound and closed at once, so nothing listens on that port and connections
        // are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The property is set after the screen is built, because the app reads the base URL when
        // it makes a request.
        System.setProperty("png.baseUrl", "http://127.0.0.1:$closedPort/Services/")

        type(signup.binding.bpNumberField, "10000002")
        tap(signup.binding.sendOtpButton)

        // Both assertions come right after tap, with no waitUntil. The failed check must therefore
        // have dismissed the dialog and shown its toast within tap's looper idling.
        assertFalse(signup.progressDialog!!.isShowing)
        assertEquals(signup.getString(R.string.internet_connection), TestSupport.latestToastText())
    }

    @Test
    fun aConnectivityCheckGivesUpOnAHostThatNeverAnswers() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // Takes connections but never answers them, until it is closed after ten seconds.
        val silent = ServerSocket(0)
        thread { Thread.sleep(10_000); silent.close() }
        System.setProperty("png.baseUrl", "http://127.0.0.1:${silent.localPort}/Services/")

        type(signup.binding.bpNumberField, "10000002")
        val started = System.nanoTime()
        tap(signup.binding.sendOtpButton)

        // Finishing within 8 s, before the socket closes at 10 s, shows that the app gave up by
        // its own time limit rather than because the connection dropped.
        assertTrue(Duration.ofNanos(System.nanoTime() - started) < Duration.ofSeconds(8))
        assertEquals(signup.getString(R.string.internet_connection), TestSupport.latestToastText())
    }

    @Test
    fun aFailedResendLetsTheUserTryAgain() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val form = signup.binding
        type(form.bpNumberField, "10000002")
        tap(form.sendOtpButton)
        TestSupport.waitUntil { form.otpLayout.visibility == View.VISIBLE }
        // Sixty-one seconds end the first countdown so that the resend link shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

        // Offline, the resend link comes back.
        val online = System.getProperty("png.baseUrl")
        // The offline resend fails its connectivity check, and the link stays visible for another
        // try.
        System.setProperty("png.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/Services/")
        tap(form.resendCodeText)
        assertEquals(View.VISIBLE, form.resendCodeText.visibility)
        // The original URL is restored before the next step.
        System.setProperty("png.baseUrl", online)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // A server that holds no pending code (as after a restart) refuses the resend.
        val restarted = StandInServer.start(0)
        System.setProperty("png.baseUrl", restarted.baseUrl())
        tap(form.resendCodeText)
        TestSupport.waitUntil { !signup.progressDialog!!.isShowing }
        // The reply has already been handled, so stopping this server first does not affect the
        // toast read next.
        restarted.stop()
        assertEquals("No OTP was requested. Please request a new OTP.", TestSupport.latestToastText())
        // After the refusal, the BP field and send button are usable again, so sign-up can start
        // over.
        assertTrue(form.bpNumberField.isEnabled)
        assertTrue(form.sendOtpButton.isEnabled)
    }

    /**
     * In screen order, as typeOtp expects.
     */
    private fun app.binding2.ActivitySignupBinding.otpBoxes() = listOf(edtRegisterOtp1, edtRegisterOtp2, edtRegisterOtp3, edtRegisterOtp4, edtRegisterOtp5, edtRegisterOtp6)
}
