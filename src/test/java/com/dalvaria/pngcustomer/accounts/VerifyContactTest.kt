/*
 * Checks changing the profile's mobile number through the OTP screen. The intent extras pick the
 * mobile mode and give the current number. The same number is rejected locally. A new number gets
 * an OTP, a resend and auto-advancing boxes. The screen finishes with the new number as its
 * result, and the server profile is updated.
 */
package com.dalvaria.pngcustomer.accounts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.accounts.Screens.tap
import com.dalvaria.pngcustomer.accounts.Screens.type
import com.dalvaria.pngcustomer.ui.verifyOtp.VerifyOtpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VerifyContactTest {

    private val server = TestSupport.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun newMobileNumberIsVerifiedWithItsOtpAndReturnedToTheProfile() {
        TestSupport.login()
        val intent = Intent(ApplicationProvider.getApplicationContext(), VerifyOtpActivity::class.java)
            .putExtra("verifyType", 1).putExtra("phoneOrEmail", "9876500001")
        val screen = Robolectric.buildActivity(VerifyOtpActivity::class.java, intent).setup().get()
        val form = screen.binding
        assertEquals("Please Enter Mobile Number", form.tvInputLabel.text.toString())

        type(form.etContact, "9876500001")
        tap(form.btnSendOtp)
        // Entering the number the screen was opened with is refused with a toast, before any
        // request.
        assertEquals("Your Previous number and Current number are Same", TestSupport.latestToastText())

        val mobile = "9876512345"
        type(form.etContact, mobile)
        tap(form.btnSendOtp)
        TestSupport.waitUntil { form.layoutOtp.visibility == View.VISIBLE }
        // The contact field is locked once the OTP has been sent.
        assertFalse(form.etContact.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, form.tvResendOtp.visibility)
        val firstOtp = server.latestOtp(mobile)
        tap(form.tvResendOtp)
        // A changed code on the server, together with the dismissed dialog, proves the resend was
        // handled.
        TestSupport.waitUntil { server.latestOtp(mobile) != firstOtp && !screen.progressDialog!!.isShowing }
        assertEquals(View.GONE, form.tvResendOtp.visibility)

        // Each digit moves the focus to the next box.
        val boxes = listOf(form.edtOtp1, form.edtOtp2, form.edtOtp3, form.edtOtp4, form.edtOtp5, form.edtOtp6)
        val otp = server.latestOtp(mobile)
        // Only boxes one to five are checked, since the sixth has no next box to move the focus
        // to.
        for (i in 0 until 5) {
            boxes[i].setText(otp.substring(i, i + 1))
            assertTrue("box ${i + 2}", boxes[i + 1].isFocused)
        }
        // substring(5) takes the last digit of the six-digit code.
        boxes[5].setText(otp.substring(5))
        // A tap while offline sends nothing; the next one sends just the six digits in the boxes.
        val online = System.getProperty("png.baseUrl")
        // Same closed-port trick as in the sign-up tests: the connectivity check fails before any
        // request.
        System.setProperty("png.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/Services/")
        tap(form.btnVerifyOtp)
        assertEquals(screen.getString(R.string.internet_connection), TestSupport.latestToastText())
        System.setProperty("png.baseUrl", online)
        tap(form.btnVerifyOtp)
        // A successful verify finishes the screen with its result.
        TestSupport.waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(mobile, shadowOf(screen).resultIntent.getStringExtra("mobileOrEmail"))
        // The result carries the new number and flag 1, matching the mobile mode.
        assertEquals(1, shadowOf(screen).resultIntent.getIntExtra("flag", 0))
        assertEquals(mobile, server.profile(10000001).get("MobileNumber").asString)
    }
}
