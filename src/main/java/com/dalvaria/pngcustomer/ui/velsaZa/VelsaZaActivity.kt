/*
 * Loads the office list once in onCreate, only when the network is up, by running
 * LocationResultLoader in lifecycleScope. The loader is handed the local LiveData that
 * ObserverWrapper and ApiResponseHandler, both built with 12, observe to fill locations.
 * filterLocations and resetLocationList both rebuild the shown list through showLocations, and
 * taps on a city go to Dispatcher(16).
 */
package com.dalvaria.pngcustomer.ui.velsaZa

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import app.binding2.VelsaZaBinding
import app.listeners.Dispatcher
import app.signup.ActivityTextWatcher
import app.ui.AppRequests
import app.ui.MultiTypeAdapter
import app.ui.base.BaseNavActivity
import app.velsaza.LocationResultLoader
import app.velsaza.LocationViewModel
import app.velsaza.SearchEditorActionListener
import app.velsaza.ToolbarClickListener
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.Address
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.AppUtils

/**
 * The offices and drop boxes, by city. The search box keeps the cities whose name, or one of
 * whose offices, matches the text; a city opens the list of its offices.
 */
class VelsaZaActivity : BaseNavActivity() {

    val binding by lazy { VelsaZaBinding.inflate(layoutInflater) }
    private val viewModel: LocationViewModel by viewModels()

    // Filled by the response handler; the list shows all of them, or the ones the search keeps.
    @JvmField val locations = ArrayList<VelsaZaListResponse>()
    /**
     * Replaced on each showLocations call; null until the first list is shown.
     */
    @JvmField var adapter: MultiTypeAdapter? = null
    // The last accepted toolbar click, for the one-second repeat guard.
    var timestamp: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        setupStatusBarOverlay(this, binding.root)
        binding.toolbar.tvTitle.setText(R.string.our_offices)
        binding.toolbar.ivAction.visibility = View.GONE
        binding.toolbar.ivOption.visibility = View.GONE
        binding.toolbar.ivBack.setOnClickListener(ToolbarClickListener(this, 1))
        binding.edtSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.edtSearch.addTextChangedListener(ActivityTextWatcher(SEARCH, this))

        // Offline, the screen stops after the toast: no request is made and no list is shown,
        // though the search box is already wired.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToastOfType(this, getString(R.string.internet_connection), 0)
            return
        }
        showProgress(this)
        val liveData = MutableLiveData<JSONObject>()
        val loader = LocationResultLoader(Ref.ObjectRef(), liveData, this,
            AppRequests.appRequest(this, JSONObject()), viewModel)
        // The load runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch { loader.load(this) }
        // LiveData gives its latest value to a newly active observer, so attaching the observer
        // after the launch still receives the reply.
        liveData.observe(this, ObserverWrapper(12, ApiResponseHandler(12, this)))
    }

    /**
     * Shows the cities whose name, or one of whose offices' name or address, contains the query
     * (any case).
     */
    fun filterLocations(query: String) {
        // Example: the query "park" keeps a city named "Parkville", or any city with an office
        // whose centre name or address contains "PARK". An empty query keeps every city.
        val found = locations.filter { city ->
            city.cityName.contains(query, true) || (city.addressList as List<Address>).any {
                it.centerName.contains(query, true) || it.address.contains(query, true)
            }
        }
        showLocations(ArrayList(found))
    }

    /** Shows all the cities again (the search was cleared). */
    fun resetLocationList() {
        showLocations(locations)
    }

    private fun showLocations(shown: ArrayList<VelsaZaListResponse>) {
        // A new adapter each time instead of updating the old one, with context, items and
        // listener set before it is attached.
        val list = MultiTypeAdapter(MultiTypeAdapter.TYPE_LOCATION)
        list.context = this
        list.items = shown
        list.listener = Dispatcher(16, this)
        adapter = list
        binding.locationRecycler.adapter = list
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The reverse of the opening slide, so the screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        // Read (and not used) by the response handler.
        const val DEFAULT_CODE = 0
        // The text watcher's kind for this screen's search.
        const val SEARCH = 5
    }
}
