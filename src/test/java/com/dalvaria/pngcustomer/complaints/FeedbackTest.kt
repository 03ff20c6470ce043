/*
 * Checks that a rating reaches the server together with the device location, and that refusing the
 * location permission hides the progress dialog without sending anything. The first test grants
 * permission and sets a last known GPS fix before the screen opens; the second grants nothing and
 * answers the permission request with denials.
 */
package com.dalvaria.pngcustomer.complaints

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.complaints.ComplaintSession.click
import com.dalvaria.pngcustomer.ui.rating.RatingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val server = TestSupport.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRatingReachesTheServerWithTheDeviceLocation() {
        ComplaintSession.login()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Location, the GPS provider and a last known fix are all set before the screen is built.
        // The fix is stamped with the current time.
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.6139; longitude = 77.209; time = System.currentTimeMillis() })

        val screen = Robolectric.buildActivity(RatingActivity::class.java).setup().get()
        // A progress of 9 on the rating bar is stored on the server as rate 9.
        screen.binding.ratingBar.progress = 9
        click(screen.binding.btnSubmit)
        // Waits for both the stored feedback and the closed dialog, so the toast has been shown by
        // the time it is read.
        TestSupport.waitUntil { server.feedback(10000001).isNotEmpty() && !screen.progressDialog!!.isShowing }

        val feedback = server.feedback(10000001).single()
        assertEquals(9, feedback.rate())
        assertEquals("28.6139", feedback.latitude())
        assertEquals("77.209", feedback.longitude())
        assertTrue(TestSupport.latestToastText()!!.isNotEmpty())
    }

    @Test
    fun aRefusedLocationClosesTheProgress() {
        ComplaintSession.login()
        val screen = Robolectric.buildActivity(RatingActivity::class.java).setup().get()
        // No permission was granted, so submit asks for one; the progress stays up while it waits.
        click(screen.binding.btnSubmit)
        TestSupport.waitUntil { shadowOf(screen).lastRequestedPermission != null }
        assertTrue(screen.progressDialog!!.isShowing)

        val asked = shadowOf(screen).lastRequestedPermission
        // Denies every permission that was asked for, one PERMISSION_DENIED for each.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        TestSupport.waitUntil { true }
        assertFalse(screen.progressDialog!!.isShowing)
        // Nothing is sent after the refusal.
        assertTrue(server.feedback(10000001).isEmpty())
    }
}
