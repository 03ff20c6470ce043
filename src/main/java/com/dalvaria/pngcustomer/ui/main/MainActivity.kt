/*
 * Landing screen. It fills the banner pager with an inline adapter over three drawables and wires
 * the three cards, each opening its screen through open() with the same slide animation. My
 * Account reads the stored "islogin" value on every tap, so a login or logout elsewhere takes
 * effect the next time the card is pressed.
 */
package com.dalvaria.pngcustomer.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ActivityMainBindingImpl
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.cng.CNGActivity
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import prefs.PrefsUtils

/**
 * The landing screen: a pager of banners (placeholder pages), and cards that open Domestic PNG,
 * CNG, and My Account (the Dashboard once the user has logged in, else Login).
 */
class MainActivity : BaseNavActivity() {

    lateinit var binding: ActivityMainBindingImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val banners = intArrayOf(R.drawable.ic_banner, R.drawable.ic_banner_2, R.drawable.ic_banner_3)
        // Found by id after setContentView, since the pager lives in the layout that call has just
        // set.
        findViewById<ViewPager2>(R.id.mainViewPager1).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = banners.size
            // Each page is a bare ImageView that matches its parent, as ViewPager2 requires its
            // pages to fill the pager.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // FIT_XY stretches each banner to the page without keeping its aspect ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                (holder.itemView as ImageView).setImageResource(banners[position])
        }
        binding.card2.setOnClickListener { open(DomesticPNGActivity::class.java) }
        binding.card1.setOnClickListener { open(CNGActivity::class.java) }
        binding.card3.setOnClickListener {
            // Only the exact string "true" counts as logged in. A missing value or any other text
            // opens Login.
            val loggedIn = PrefsUtils.getString(this, "islogin") == "true"
            open(if (loggedIn) DashboardActivity::class.java else LoginActivity::class.java)
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
