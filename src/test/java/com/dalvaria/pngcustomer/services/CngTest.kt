/*
 * Checks the CNG hub, the price list, the station locator and the single-station screen. Location
 * comes from the shadowed LocationManager, and the locator's map is read through getMapAsync. The
 * locator test grants location permissions and enables GPS first. It then reads the markers sorted
 * by distance and opens the second station from its info window. The single-station screen is
 * built from that intent and must show the same station, its distance and a directions link.
 */
package com.dalvaria.pngcustomer.services

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.cng.CNGActivity
import com.dalvaria.pngcustomer.ui.cngLocator.CngLocatorActivity
import com.dalvaria.pngcustomer.ui.cngPrice.CngPriceActivity
import com.dalvaria.pngcustomer.ui.singleCngLocation.SingleCngLocationActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CngTest {
    private val server: StandInServer = TestSupport.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHubsCardsOpenTheLocatorAndThePrices() {
        // Built without an intent, the hub's two cards start the locator and the price list.
        val hub = Robolectric.buildActivity(CNGActivity::class.java).setup().get()
        hub.binding.cardCngLocator.performClick()
        assertEquals(CngLocatorActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        hub.binding.cardCngPriceList.performClick()
        assertEquals(CngPriceActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePriceListShowsEveryCityWithItsRatePerKg() {
        val prices = Robolectric.buildActivity(CngPriceActivity::class.java).setup().get()
        val list: RecyclerView = prices.binding.recyclerView
        // The price rows load asynchronously, so the wait lasts until four rows are laid out;
        // child 2 is the third city.
        TestSupport.waitUntil { list.childCount == 4 }
        val row = list.getChildAt(2)
        assertEquals("Anand", row.findViewById<TextView>(R.id.txtCityName).text.toString())
        // The rate is shown with a "/kg" suffix.
        assertEquals("76.85/kg", row.findViewById<TextView>(R.id.txtCngPrice).text.toString())
    }

    /** The device's location, as the location stand-in reads it from the LocationManager. */
    private fun locateAt(lat: Double, lng: Double, until: () -> Boolean) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        TestSupport.waitUntil {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
            until()
        }
    }

    /**
     * Reads the map from the callback, which must run before getMapAsync returns; if it does not,
     * map!! throws.
     */
    private fun mapOf(fragment: SupportMapFragment?): GoogleMap {
        var map: GoogleMap? = null
        fragment!!.getMapAsync { map = it }
        return map!!
    }

    @Test
    fun theLocatorMarksTheStationsNearestFirstAndAStationShowsItsWayThere() {
        // Without the permissions and an enabled GPS provider, the locator would receive no fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // Near Akota, Vadodara: six seeded stations, the Akota one nearest.
        val locator = Robolectric.buildActivity(CngLocatorActivity::class.java).setup().get()
        // The fix is repeated until all six stations are loaded.
        locateAt(22.2965, 73.1650) { locator.stations.size == 6 }
        val map = mapOf(locator.mapFragment)
        assertEquals(6, map.markers.size)
        // Markers are ordered by distance from the fix, so index 0 is the nearest station and
        // index 5 the farthest.
        assertEquals("Akota CNG Station", map.markers[0].title)
        assertEquals(LatLng(22.2961, 73.1640), map.markers[0].position)
        assertEquals("Zadeshwar CNG Station", map.markers[5].title)
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)

        // Opening the second marker's info window and clicking it starts the single-station screen
        // for that station.
        map.markers[1].showInfoWindow()
        map.performInfoWindowClick()
        val opened: Intent = shadowOf(locator).nextStartedActivity
        assertEquals(SingleCngLocationActivity::class.java.name, opened.component!!.className)

        val station = Robolectric.buildActivity(SingleCngLocationActivity::class.java, opened).setup().get()
        // Waits both for the fix and for the station marker to be placed.
        locateAt(22.2965, 73.1650) { station.isLocationReceived && mapOf(station.mapFragment).markers.isNotEmpty() }
        assertEquals("Fatehgunj Fuel Point", station.findViewById<TextView>(R.id.tvOutletName).text.toString())
        assertEquals("Fatehgunj Circle, Vadodara 390002", station.findViewById<TextView>(R.id.tvAddress).text.toString())
        // The distance text equals the locator's distance for station 1 plus " Kms approx", which
        // shows that the intent carried the same station.
        assertEquals(locator.stations[1].distance + " Kms approx", station.findViewById<TextView>(R.id.tvDistance).text.toString())
        station.findViewById<android.view.View>(R.id.ivDirection).performClick()
        // The directions URL lists the device position, then the station's. 73.1650 appears as
        // 73.165 because a Double prints without trailing zeros.
        assertEquals("http://www.google.co.in/maps/dir/22.2965,73.165/22.3226,73.1857",
            shadowOf(station).nextStartedActivity.data.toString())
    }
}
