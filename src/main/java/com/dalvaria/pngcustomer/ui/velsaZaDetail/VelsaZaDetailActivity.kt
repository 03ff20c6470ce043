package com.dalvaria.pngcustomer.ui.velsaZaDetail

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerBinding
import app.ui.MultiTypeAdapter
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.VelsaZaListResponse

/**
 * The offices and drop boxes of one city (the extra "velsaZaListResponse"): each with its name and
 * address, under the city's name.
 */
class VelsaZaDetailActivity : BaseNavActivity() {

    val binding by lazy { RecyclerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        setupStatusBarOverlay(this, binding.root)
        val city = intent.getSerializableExtra("velsaZaListResponse") as VelsaZaListResponse
        binding.lifecycleOwner.tvTitle.text = city.cityName
        binding.lifecycleOwner.ivAction.visibility = View.GONE
        binding.lifecycleOwner.ivOption.visibility = View.GONE
        binding.lifecycleOwner.ivBack.setOnClickListener { onBackPressed() }
        val offices = MultiTypeAdapter(MultiTypeAdapter.TYPE_ADDRESS)
        offices.context = this
        offices.items = city.addressList
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = offices
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
