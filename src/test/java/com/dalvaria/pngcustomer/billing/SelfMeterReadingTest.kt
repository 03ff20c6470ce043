/*
 * Runs the self meter reading flow. The screen is opened through the dashboard menu, with location
 * permission granted and GPS positions simulated. Digits are sent as key events, and the checks on
 * length, on the previous reading and on the photo are run in turn. A photo is then added through
 * the gallery, crop and preview screens, and the test checks what the server stored. The second
 * test blanks the stored key after the dashboard has loaded and expects an error toast.
 */
package com.dalvaria.pngcustomer.billing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.imagePreview.ImagePreviewActivity
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import prefs.PrefsUtils
import standin.StandInServer
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class SelfMeterReadingTest {
    /**
     * Started as each test instance is built, and JUnit builds one instance per test, so each test
     * gets its own server; tearDown stops it.
     */
    private val server: StandInServer = TestSupport.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    /** Digits as a keyboard types them on the screen. */
    private fun type(screen: Activity, digits: String) {
        for (d in digits) {
            // Digit key codes run in order from KEYCODE_0, so '5' gives KEYCODE_0 + 5, which is
            // KEYCODE_5. Only digit characters map to digit keys.
            val code = KeyEvent.KEYCODE_0 + (d - '0')
            screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
    }

    /**
     * Returns the most recent toast, which may be an older one if submit showed none.
     */
    private fun submitAndReadToast(screen: SelfBillingActivity): String? {
        click(screen.binding.submitButton)
        return TestSupport.latestToastText()
    }

    /** Opens the screen as the menu's self-billing entry does. */
    private fun openFromMenu(): SelfBillingActivity {
        // Stored before the dashboard is built, because the dashboard reads it while it opens.
        PrefsUtils.setNextScreen(app, 1)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The menu item only exists once the dashboard has filled its menu, so the test waits for
        // it before tapping.
        TestSupport.waitUntil { dashboard.findViewById<View>(R.id.menuItem11) != null }
        click(dashboard.findViewById(R.id.menuItem11))
        TestSupport.waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SelfBillingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SelfBillingActivity::class.java, intent).setup().get()
    }

    @Test
    fun aReadingWithItsCroppedPhotoReachesTheServer() {
        BillingSession.login(10000001, "Passw0rd@1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val screen = openFromMenu()
        val b = screen.binding
        assertEquals("1520.000", b.previousReadingText.text.toString())
        // The location is sent again on every poll, because a simulated fix reaches only listeners
        // already registered and the screen may register its listener later.
        TestSupport.waitUntil {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.6139; longitude = 77.209 })
            b.tvLatitude.text.isNotEmpty()
        }
        // The longitude is shown as it came in.
        assertEquals("77.209", b.tvLongitude.text.toString())

        // Refused: not eight digits, not above the previous reading, no photo.
        type(screen, "0000152")
        assertEquals(screen.getString(R.string.please_enter_valid_current_reading), submitAndReadToast(screen))
        type(screen, "0")
        assertEquals("Current reading should be greater than previous reading", submitAndReadToast(screen))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        type(screen, "59") // the ninth digit is not taken
        // Trace: "0000152" has seven digits and is refused. Adding "0" gives "00001520", which is
        // not above 1520.000. DEL drops that "0", and "59" adds "5" but not "9", giving
        // "00001525".
        assertEquals("00001525", screen.digitBuffer)
        assertEquals("5", b.crEtxt1.text.toString())
        assertEquals("Please Select Meter Image", submitAndReadToast(screen))

        // A photo from the gallery, cropped square, then the preview where it is read.
        val photo = File(app.cacheDir, "meter.jpg")
        // A real 64×48 JPEG, so that the gallery, crop and preview steps have an image they can
        // decode.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        click(b.uploadButton)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // Gallery
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Answers the gallery request with the file's URI; the screen then asks for a crop.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRequest = shadowOf(screen).nextStartedActivityForResult
        // UCropActivity runs on the request intent, and whatever result it has set is returned to
        // the screen as the crop result.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        shadowOf(screen).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertEquals(View.VISIBLE, b.llImagePreview.visibility)
        // The preview is built from the intent the screen started; confirming it finishes the
        // preview.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        click(preview.binding.btnConfirm)
        TestSupport.waitUntil { preview.isFinishing }

        click(b.submitButton)
        // A successful submit finishes the screen.
        TestSupport.waitUntil { screen.isFinishing }
        assertEquals("Meter reading submitted successfully.", TestSupport.latestToastText())
        // single() fails unless exactly one reading is stored for the consumer.
        val reading = server.meterReadings(10000001).single()
        // "00001525" is read as 1525.
        assertEquals(1525.0, reading.current(), 0.0)
        assertEquals("28.6139", reading.latitude())
        // The uploaded bytes must match the cropped file whose path the app saved under
        // "croppedImage", not the original photo.
        assertArrayEquals(File(PrefsUtils.getString(app, "croppedImage")).readBytes(), reading.photos().single().bytes())
        assertTrue(reading.photos().single().bytes().isNotEmpty())
        // The photo's reading reply, forwarded as the OCR service gave it.
        val ocr = reading.ocrResponse().asJsonObject
        assertEquals("10000001", ocr.get("BPNumber").asString)
        assertEquals("Failed", ocr.get("Status").asString)
        assertEquals("MTR7730145", ocr.getAsJsonObject("OCRResponseData").get("MeterNumber").asString)
    }

    @Test
    fun aReplyWithNoStoredKeyToReadItEndsInAnErrorInsteadOfACrash() {
        BillingSession.login(10000001, "Passw0rd@1")
        PrefsUtils.setNextScreen(app, 1)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The test waits for the dashboard's own request to finish too, so that the blank key
        // affects only the request the menu tap starts.
        TestSupport.waitUntil { dashboard.findViewById<View>(R.id.menuItem11) != null && !dashboard.progressDialog!!.isShowing }
        PrefsUtils.saveString(app, "key", "")
        click(dashboard.findViewById(R.id.menuItem11))
        // The dialog closing marks the end of the menu's request.
        TestSupport.waitUntil { !dashboard.progressDialog!!.isShowing }
        assertEquals(app.getString(R.string.something_went_wrong), TestSupport.latestToastText())
    }
}
