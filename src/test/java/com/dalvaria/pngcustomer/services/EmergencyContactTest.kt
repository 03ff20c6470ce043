/*
 * Drives the emergency contact screen against a local server started through TestSupport and
 * stopped after each test. The screen loads a helpline number and a list of cities, and its action
 * button dials the helpline. Tapping a city opens a dialog with its own list of numbers, loaded in
 * turn, and tapping a number dials it. JUnit builds a new class instance for each test, so each
 * test gets its own server.
 */
package com.dalvaria.pngcustomer.services

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.emergencyContact.EmergencyContactActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class EmergencyContactTest {
    private val server: StandInServer = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the first RecyclerView met in a depth-first walk that starts at view itself, or null
     * when there is none; it is used to reach the list inside the dialog's window.
     */
    private fun listIn(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theNumbersOfTheCitiesOpenTheDialer() {
        val screen = Robolectric.buildActivity(EmergencyContactActivity::class.java).setup().get()
        val cities = screen.binding.cityRecycler
        // The rows arrive after the screen is set up, so the test waits until all four are laid
        // out before reading the third.
        TestSupport.waitUntil { cities.childCount == 4 }
        assertEquals("1800 233 4455", screen.binding.emergencyNumberText.text.toString())
        assertEquals("Anand", cities.getChildAt(2).findViewById<TextView>(R.id.txtCityName).text.toString())

        screen.binding.actionButton.performClick()
        // nextStartedActivity pops the oldest intent the activity started, so each check reads the
        // intent of the click just before it.
        val call: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The number keeps its spaces in the tel: URI, just as the screen shows it.
        assertEquals("tel:1800 233 4455", call.data.toString())

        cities.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val numbers = listIn(dialog.window!!.decorView)!!
        TestSupport.waitUntil { numbers.childCount == 2 }
        assertEquals("9825011133", numbers.getChildAt(1).findViewById<TextView>(R.id.tbMobile).text.toString())
        numbers.getChildAt(1).performClick()
        assertEquals("tel:9825011133", shadowOf(screen).nextStartedActivity.data.toString())
    }
}
