/*
 * Drives the office locator against a local server. The city list loads three cities, and typing
 * in its search box narrows the list to the cities that have an office matching the text. Tapping
 * a city starts the detail screen, which lists that city's offices and has its own search by
 * office name. Robolectric does not launch a started activity by itself, so the test builds the
 * detail screen from the intent the list started.
 */
package com.dalvaria.pngcustomer.services

import android.widget.TextView
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.velsaZa.VelsaZaActivity
import com.dalvaria.pngcustomer.ui.velsaZaDetail.VelsaZaDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class OfficesTest {
    private val server: StandInServer = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSearchKeepsTheMatchingCitiesAndACityListsItsOffices() {
        val screen = Robolectric.buildActivity(VelsaZaActivity::class.java).setup().get()
        val list = screen.binding.locationRecycler
        TestSupport.waitUntil { list.childCount == 3 }
        assertEquals("Bharuch", list.getChildAt(1).findViewById<TextView>(R.id.txtLocationName).text.toString())

        // "alkapuri" is the address of a drop box in Vadodara.
        screen.binding.edtSearch.setText("alkapuri")
        // The filter applies after the text changes, so the test waits for the list to shrink from
        // three rows to one.
        TestSupport.waitUntil { list.childCount == 1 }
        assertEquals("Vadodara", list.getChildAt(0).findViewById<TextView>(R.id.txtLocationName).text.toString())

        list.getChildAt(0).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        val detail = Robolectric.buildActivity(VelsaZaDetailActivity::class.java, opened).setup().get()
        val offices = detail.binding.addressRecycler
        // Vadodara has three offices, and the one at position 1 is the Alkapuri drop box that the
        // earlier search matched.
        TestSupport.waitUntil { offices.childCount == 3 }
        assertEquals("Vadodara", detail.binding.toolbar.tvTitle.text.toString())
        val office = offices.getChildAt(1)
        assertEquals("Drop Box - Alkapuri", office.findViewById<TextView>(R.id.txtCenterName).text.toString())
        assertEquals("Shop 5, Alkapuri Arcade, Alkapuri, Vadodara 390005", office.findViewById<TextView>(R.id.txtAddress).text.toString())

        // The city's search keeps the offices whose name matches, typed as the screen shows it.
        detail.binding.edtSearch.setText("Drop Box")
        // Only two of the three offices have "Drop Box" in their names, so once the third is
        // dropped the Manjalpur box sits at position 1.
        TestSupport.waitUntil { offices.childCount == 2 }
        assertEquals("Drop Box - Manjalpur", offices.getChildAt(1).findViewById<TextView>(R.id.txtCenterName).text.toString())
    }
}
