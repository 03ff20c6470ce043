package com.dalvaria.pngcustomer.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding2.HomeBinding
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.cng.CNGActivity
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.dalvaria.pngcustomer.ui.login.LoginActivity
import prefs.PrefsUtils

/**
 * The landing screen: its cards open Domestic PNG, CNG, and My Account (the Dashboard once the
 * user has logged in, else Login).
 */
class MainActivity : BaseNavActivity() {

    lateinit var binding: HomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.card2.setOnClickListener { open(DomesticPNGActivity::class.java) }
        binding.card1.setOnClickListener { open(CNGActivity::class.java) }
        binding.card3.setOnClickListener {
            val loggedIn = PrefsUtils.getString(this, "islogin") == "true"
            open(if (loggedIn) DashboardActivity::class.java else LoginActivity::class.java)
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
