/*
 * Shows one CNG station, handed in as a serialized extra, on a Google map along with its name,
 * address and distance, and sends the user to route directions from their own position. onCreate
 * fills the text views and starts a LocationTracker on a main-thread coroutine scope. The user's
 * coordinates sit in the public latitude and longitude fields, which this class never assigns.
 * onMapReady uses them to place the camera, pins the station and wires the info window. Taps on
 * that window and on the direction icon both lead to openDirections. Permission and activity
 * results are passed back to the tracker.
 */
package com.dalvaria.pngcustomer.ui.singleCngLocation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.helper.TfTextView
import com.dalvaria.pngcustomer.model.response.CngStationLocatorResponse
import app.binding2.SingleCngLocationBinding
import app.location.LocationTracker
import app.dispatch.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.ui.base.BaseNavActivity
import screen.EdgeToEdgeSetup

class SingleCngLocationActivity : BaseNavActivity(), OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {
    companion object {
        private const val defaultValue = 0
    }

    private val binding by lazy { SingleCngLocationBinding.inflate(layoutInflater) }
    private lateinit var mMap: GoogleMap
    @JvmField var mapFragment: SupportMapFragment? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var isActive = false
    @JvmField var locationTracker: LocationTracker? = null
    // Read by the location callback (app.dispatch.Dispatcher, its default kind): whether a fix has come.
    @JvmField var isLocationReceived: Boolean = false
    private var stationLocation: CngStationLocatorResponse = CngStationLocatorResponse()
    /**
     * onMapReady moves the camera only when both are non-null.
     */
    @JvmField var latitude: Double? = null
    @JvmField var longitude: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeSetup.setup(this)
        val color = resources.getColor(R.color.colorPrimary, theme)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        // dark status bar icons
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContentView(binding.root)
        setupStatusBarOverlay(this@SingleCngLocationActivity,binding.root)
        // The caller must put a CngStationLocatorResponse under this key: a missing extra or one
        // of another type makes this cast throw, and the screen fails to open.
        stationLocation = intent.getSerializableExtra("cngLocationListResponse") as CngStationLocatorResponse
        // The scope pairs the main dispatcher with a SupervisorJob, so a failure in this child
        // does not cancel other work launched on the scope.
        coroutineScope.launch(Dispatchers.Main) {
            // Fetch the current location before loading the map: the tracker hands the fix to the
            // location callback, which then asks the map for onMapReady.
            locationTracker = LocationTracker(this@SingleCngLocationActivity, Dispatcher(7, this@SingleCngLocationActivity))
            locationTracker!!.checkGooglePlayServices()
        }
        mapFragment = supportFragmentManager.findFragmentById(R.id.map2) as SupportMapFragment
        (binding.header.tvTitle as TfTextView).text = resources.getString(R.string.cng_station_locator)
        binding.tvOutletName.text = stationLocation.getCNGStationName()
        binding.tvAddress.text= stationLocation.getAddress()
        // The distance is shown as given with a unit appended, e.g. "3.4" becomes "3.4 Kms
        // approx".
        binding.tvDistance.text= stationLocation.getDistance()+" Kms approx"
        binding.ivDirection.setOnClickListener {
            openDirections()
        }
        (binding.header.ivBack as ImageView).setOnClickListener {
            onBackPressed()
        }
    }

    fun openDirections()
    {
        // Both ends are "lat,lng" pairs placed into a directions path, e.g. 12.5, 77.1 and 12.6,
        // 77.2 give ".../maps/dir/12.5,77.1/12.6,77.2".
        val source = latitude.toString()+","+longitude.toString()
        val destination = stationLocation.getLatitude().toString()+","+stationLocation.getLongitude().toString()
        val uri = "http://www.google.co.in/maps/dir/$source/$destination"
        val gmmIntentUri = Uri.parse(uri)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Naming the Maps activity sends the link straight to the Google Maps app instead of a
        // browser or chooser, so this needs that app to be installed.
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        startActivity(mapIntent)
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap= googleMap
        // Clearing first keeps a repeated call from stacking a second station marker.
        mMap.clear()
        // Either fine or coarse permission is enough. With neither, none of the steps below run:
        // no camera move, no marker, no hideProgress and no click listener.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Setting this without a location permission throws a SecurityException, which is why
            // it sits inside the check.
            mMap!!.isMyLocationEnabled = true

            // Without a fix of the user (the callback asks for the map all the same) the camera
            // stays where it is.
            if (latitude != null && longitude != null) {
                val latLng = LatLng(latitude!!, longitude!!)
                val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
                val zoomUpdate = CameraUpdateFactory.zoomTo(15f)
                // The camera jumps to the user at once, then animates to zoom 15, a street-level
                // view.
                mMap!!.moveCamera(cameraUpdate)
                mMap!!.animateCamera(zoomUpdate)
            }

            if(stationLocation!!.getLatitude()!=null && stationLocation!!.getLongitude()!= null) {
                val outletLatLng = LatLng(
                    stationLocation!!.getLatitude()!!.toDouble(),
                    stationLocation!!.getLongitude()!!.toDouble()
                )
                val marker = mMap!!.addMarker(
                    MarkerOptions().position(outletLatLng).title(
                        stationLocation!!.getCNGStationName()
                    )
                )!!
                // The title bubble opens without a tap, so the user can tap it straight away to
                // get directions.
                marker.showInfoWindow()
            }
            // Closes the progress shown by onLocationFetched.
            hideProgress()
            mMap!!.setOnInfoWindowClickListener(this@SingleCngLocationActivity)

        }
    }

    /**
     * Called by the location callback once the location is in: the progress shows until the map
     * is ready.
     */
    fun onLocationFetched(activity: BaseNavActivity) {
        // The progress is shown on the activity passed in, which need not be this one.
        activity.showProgress(activity)
    }

    override fun onInfoWindowClick(marker: Marker) {
        openDirections()
    }

    // The location tracker asks for the location permission and the location setting: their
    // answers go back to it.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies Array<out String> into the Array<String> the tracker takes.
        locationTracker?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationTracker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }
}
