/*
 * Small input helpers for the account tests, built around the screens' one-second tap guard.
 */
package com.dalvaria.pngcustomer.accounts

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the account tests do on a screen: type into a field, tap a view. */
object Screens {

    fun type(field: TextView, text: String) {
        // Setting the text directly fires the view's text watchers, with no key events.
        field.text = text
    }

    /** Taps the view after a pause: the screens ignore taps within a second of the last one. */
    fun tap(view: View) {
        // 1100 ms of looper time clears the one-second guard measured on the app's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        // Idling runs work the click posted, but network replies still need TestSupport.waitUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the six digits of an OTP into its six boxes. */
    fun typeOtp(boxes: List<TextView>, otp: String) {
        // Each box gets one character. A code shorter than six characters throws
        // StringIndexOutOfBoundsException, and characters past the sixth are ignored.
        boxes.forEachIndexed { i, box -> box.text = otp.substring(i, i + 1) }
    }
}
