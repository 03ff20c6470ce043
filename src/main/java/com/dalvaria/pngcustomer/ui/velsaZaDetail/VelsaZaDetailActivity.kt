/*
 * Reads the city from the Serializable extra, titles the toolbar with its name, and lists its
 * addresses in one MultiTypeAdapter created with the activity. The search watcher of kind SEARCH
 * is given this activity; adapter and locationResponse are public members.
 */
package com.dalvaria.pngcustomer.ui.velsaZaDetail

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.VelsaZaDetailBinding
import app.signup.ActivityTextWatcher
import app.ui.MultiTypeAdapter
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse

/**
 * The offices and drop boxes of one city (the extra "velsaZaListResponse"): each with its name and
 * address, under the city's name. The search box keeps the ones whose name matches the text.
 */
class VelsaZaDetailActivity : BaseNavActivity() {

    val binding by lazy { VelsaZaDetailBinding.inflate(layoutInflater) }
    // The city shown, and the list of its offices (which the search narrows).
    var locationResponse: VelsaZaListResponse? = null
    /**
     * One adapter for the screen's lifetime; its context is set in onCreate before it is attached
     * to the recycler.
     */
    val adapter = MultiTypeAdapter(MultiTypeAdapter.TYPE_ADDRESS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        setupStatusBarOverlay(this, binding.root)
        // The cast throws when the extra is missing, because null cannot be cast to the non-null
        // type, so the screen cannot open without a city.
        locationResponse = intent.getSerializableExtra("velsaZaListResponse") as VelsaZaListResponse
        binding.toolbar.tvTitle.text = locationResponse!!.cityName
        binding.toolbar.ivAction.visibility = View.GONE
        binding.toolbar.ivOption.visibility = View.GONE
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        adapter.context = this
        adapter.items = locationResponse!!.addresses
        binding.addressRecycler.layoutManager = LinearLayoutManager(this)
        binding.addressRecycler.adapter = adapter
        binding.edtSearch.addTextChangedListener(ActivityTextWatcher(SEARCH, this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The reverse of the opening slide, so the screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        // The text watcher's kind for this screen's search.
        const val SEARCH = 6
    }
}
