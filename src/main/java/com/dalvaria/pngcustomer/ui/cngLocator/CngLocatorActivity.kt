/*
 * Shows CNG stations on a hybrid map and in a list, starting from the device location. onCreate
 * sets up the status bar, toolbar and map fragment. It then builds a LocationTracker whose
 * callback is Dispatcher kind 6 and starts it with the Google Play services check; permission and
 * activity results are passed back to that tracker. onMapReady dereferences latitude and longitude
 * with !!, so both must be set before the map arrives. Each marker's tag is its index in stations,
 * which onInfoWindowClick uses to open that station's details screen.
 */
package com.dalvaria.pngcustomer.ui.cngLocator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dalvaria.pngcustomer.ui.singleCngLocation.SingleCngLocationActivity
import app.location.LocationTracker
import app.dispatch.Dispatcher
import app.binding.LocatorViewModel
import app.binding.ClickHandler
import app.binding2.ActivityCngLocatorBinding
import app.ui.base.BaseNavActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CngLocatorActivity : BaseNavActivity(), OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Null until onMapReady; every use goes through !!, so it may only be touched after the map is
     * delivered.
     */
    private var map: GoogleMap? = null
    private val viewModel: LocatorViewModel by viewModels()
    @JvmField var longitude: Double? = null
    @JvmField var latitude: Double? = null
    @JvmField var locationTracker: LocationTracker? = null
    @JvmField var mapFragment: SupportMapFragment? = null
    private var isActive : Boolean = false
    /**
     * Inflated on first access, which happens in onCreate before setContentView takes its root.
     */
    private val binding by lazy { ActivityCngLocatorBinding.inflate(layoutInflater) }
    /**
     * Marker tags are indexes into this list, so it must keep its order and length while the
     * markers are on the map.
     */
    @JvmField val stations = ArrayList<CngStationLocatorResponse>()
    // Read by the location callback (app.dispatch.Dispatcher kind 6): whether a fix has come, and
    // the view model that sends the stations request.
    @JvmField var isLocationReceived: Boolean = false
    /**
     * Exposes the private delegated view model; the view model is resolved on the first get, not
     * when the activity is built.
     */
    @JvmField val viewModelLazy: Lazy<LocatorViewModel> = lazy { viewModel }
    private val scope = CoroutineScope(Dispatchers.Main)


    override fun onInfoWindowClick(marker: Marker) {
        // onMapReady set the tag to the station's index, so the marker tagged 3 opens stations[3].
        // A marker without an Int tag would throw here.
        val pos = marker.tag as Int
        val locationResponse : CngStationLocatorResponse= stations[pos]
        val intent= Intent(this@CngLocatorActivity, SingleCngLocationActivity::class.java)
        intent.putExtra("cngLocationListResponse",locationResponse)
        startActivity(intent)
        this@CngLocatorActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        this.map!!.clear()
        this.map!!.mapType = GoogleMap.MAP_TYPE_HYBRID

        val cameraUpdate = CameraUpdateFactory.newLatLng(LatLng(latitude!!, longitude!!))
        // Zoom level 0 is the widest, so after centring on the device location the camera animates
        // out to the whole-world view.
        val zoomout = CameraUpdateFactory.zoomTo(0f)

        this.map!!.moveCamera(cameraUpdate)
        this.map!!.animateCamera(zoomout)

        // For dropping a marker at a point on the Map; the tag holds the station's list index

        var pos = 0
        for (loc in stations)
        {
            if (loc.latitude != null && loc.longitude != null){
                val lat = loc.latitude!!.toDouble()
                val lng = loc.longitude!!.toDouble()

                val myLocation = LatLng(lat, lng)
                this.map!!.addMarker(MarkerOptions().position(myLocation).title(loc.cngStationName))!!.tag = pos
            }
            pos ++
        }

        // Registered after the markers exist; this activity answers taps on their info windows.
        this.map!!.setOnInfoWindowClickListener(this@CngLocatorActivity)
    }

    override fun onBackPressed() {

        super.onBackPressed()
        this@CngLocatorActivity.finish()
        // This animation mirrors the slide used when a station's details screen opens.
        this@CngLocatorActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val colorPrimary = resources.getColor(R.color.colorPrimary, theme)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorPrimary
        // The light-status-bar setting draws dark icons over the colorPrimary background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        enableEdgeToEdge()

        setContentView(binding.root)
        setupStatusBarOverlay(this, binding.root)
        (binding.toolbar.ivBack as ImageView).setVisibility(View.VISIBLE)
        (binding.toolbar.tvTitle as TfTextView).setText(R.string.cng_station_locator)
        (binding.toolbar.ivAction as ImageView).setVisibility(View.GONE)
        (binding.toolbar.ivOption as ImageView).setVisibility(View.GONE)

        // The cast fails unless R.id.map is a SupportMapFragment; the fragment is kept in the
        // public field so code outside onCreate can reach it.
        val mapFragment = getSupportFragmentManager().findFragmentById(R.id.map) as SupportMapFragment
        this.mapFragment = mapFragment

        binding.recyclerView.layoutManager = LinearLayoutManager(this@CngLocatorActivity, LinearLayoutManager.VERTICAL, false)

        // The stations are asked for once the device location is known: the tracker hands the
        // fix to the location callback, which sends the request.
        locationTracker = LocationTracker(this, Dispatcher(6, this))
        locationTracker!!.checkGooglePlayServices()

        (binding.toolbar.ivBack as ImageView).setOnClickListener(ClickHandler(0, this))
    }

    /**
     * Called by the location callback once the location is in, before the stations request goes
     * out: the progress shows until the stations arrive.
     */
    fun onLocationFetched(activity: BaseNavActivity) {
        activity.showProgress(activity)
    }

    // The location tracker asks for the location permission and the location setting: their
    // answers go back to it.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copy turns the Array<out String> into the Array<String> the tracker takes.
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

    companion object {
        // Read (and not used) by the response handler.
        const val REQUEST_NONE = 0
    }
}
