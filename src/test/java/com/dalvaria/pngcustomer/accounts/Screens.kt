package com.dalvaria.pngcustomer.accounts

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the account tests do on a screen: type into a field, tap a view. */
object Screens {

    fun type(field: TextView, text: String) {
        field.text = text
    }

    /** Taps the view after a pause: the screens ignore taps within a second of the last one. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the six digits of an OTP into its six boxes. */
    fun typeOtp(boxes: List<TextView>, otp: String) {
        boxes.forEachIndexed { i, box -> box.text = otp.substring(i, i + 1) }
    }

    /** Logs in on the login screen; returns the intent of the screen the login opens. */
    fun loginAs(bp: String, password: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login.binding.firstInput, bp)
        type(login.binding.secondInput, password)
        tap(login.binding.submitButton)
        TestSupport.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity
    }
}
