package com.dalvaria.pngcustomer.start

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding2.HomeBinding
import com.dalvaria.pngcustomer.application.MyApplication
import com.dalvaria.pngcustomer.ui.main.MainActivity
import com.dalvaria.pngcustomer.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensTheSplashThenTheLandingScreenWithItsThreeCards() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay + 100))

        assertTrue(splash.isFinishing)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val binding: HomeBinding = main.binding
        for (card in listOf(binding.card1, binding.card2, binding.card3)) {
            assertNotNull(card)
            assertEquals(View.VISIBLE, card.visibility)
            assertTrue(card.hasOnClickListeners())
        }
    }
}
