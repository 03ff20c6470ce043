/*
 * Runs the app once from its launcher entry under Robolectric and records where it lands. The main
 * looper is paused, so every step that waits on posted work (the splash delay, the next screen's
 * setup) idles it explicitly before reading the result.
 */
package com.dalvaria.pngcustomer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.ui.start.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the stand-in server, points the app at it,
 * launches the app from its launcher intent with Robolectric as its host, lets the splash pass and saves a
 * screenshot of the screen it reaches as target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {

    @Test
    fun start() {
        val server = TestSupport.startServer()
        println("Stand-in server at ${server.baseUrl()}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        // The clock is advanced 100 ms past the splash's own delay so that its delayed start has
        // fired. For example, a splashDelay of 2000 idles 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay + 100))
        // nextStartedActivity takes the intent the splash recorded. If the splash started nothing,
        // this is null and the !! on the next line throws.
        val next: Intent = shadowOf(splash).nextStartedActivity
        // The class comes from the intent's component, so the script follows whichever screen the
        // splash chose instead of naming one.
        val activityClass = Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java)
        // visible() attaches the window so the decor view is laid out with a real size. The idle
        // that follows runs the work the new screen posted during setup.
        val screen = Robolectric.buildActivity(activityClass, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = screen.window.decorView
        // Under the configured 360×640 dp xhdpi (2×) screen, a full-screen window gives a 720×1280
        // bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png")
        // The path is relative, so the folder is created under the working directory of the test
        // run. PNG is lossless, so the quality argument of 100 does not change the image.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${screen.javaClass.simpleName}; screenshot ${file.absolutePath}")
        server.stop()
    }
}
