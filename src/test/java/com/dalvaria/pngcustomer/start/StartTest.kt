/*
 * Follows the app's start. The launcher intent names the splash screen, which finishes once its
 * delay has passed and starts the landing screen. The landing screen's three cards open the CNG,
 * Domestic PNG and login screens. After the islogin preference is saved as "true", the account
 * card opens the dashboard instead.
 */
package com.dalvaria.pngcustomer.start

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding2.ActivityMainBindingImpl
import com.dalvaria.pngcustomer.application.MyApplication
import com.dalvaria.pngcustomer.ui.cng.CNGActivity
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import com.dalvaria.pngcustomer.ui.main.MainActivity
import com.dalvaria.pngcustomer.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensTheSplashThenTheLandingScreenWhoseCardsOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // The package's launch intent comes from the manifest, so this checks which activity is
        // the launcher.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        // Advances the main looper past splashDelay, with 100 ms to spare, so the delayed hand-off
        // to the next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay + 100))

        assertTrue(splash.isFinishing)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val binding: ActivityMainBindingImpl = main.binding
        // card1 CNG, card2 Domestic PNG, card3 My Account: Login while nobody is logged in.
        val opened = listOf(binding.card1, binding.card2, binding.card3).map { card ->
            assertEquals(View.VISIBLE, card.visibility)
            card.performClick()
            // Each click's intent is popped right after the click, so the three class names line
            // up with the three cards in order.
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(CNGActivity::class.java.name, DomesticPNGActivity::class.java.name, LoginActivity::class.java.name), opened)

        // The same card is clicked again on the same screen, so the login state is read at click
        // time and not when the screen was created.
        PrefsUtils.saveString(app, "islogin", "true")
        binding.card3.performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
