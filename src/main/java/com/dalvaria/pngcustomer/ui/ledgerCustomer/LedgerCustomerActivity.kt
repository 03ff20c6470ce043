/*
 * Loads the customer's ledger once in onCreate, only when the network is up. It shows progress and
 * observes LedgerViewModel.loadLedger's LiveData through ObserverWrapper and ApiResponseHandler,
 * both built with 8. Offline, it only shows a toast and the list stays empty.
 */
package com.dalvaria.pngcustomer.ui.ledgerCustomer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import app.ledger.LedgerViewModel
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import databinding.LedgerCustomerBinding
import util.AppUtils

/**
 * The customer's ledger: one row per bill with its amount, the outstanding carried into it and what
 * was paid. ApiResponseHandler(8) fills ledgerRecycler from the reply.
 */
class LedgerCustomerActivity : BaseNavActivity() {
    val binding by lazy { LedgerCustomerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBarOverlay(this, binding.root)
        binding.header.tvTitle.text = getString(R.string.ledger)
        binding.header.ivBack.visibility = View.VISIBLE
        binding.header.ivBack.setOnClickListener { onBackPressed() }
        // Set before the request starts, so the recycler can lay out rows as soon as an adapter is
        // attached.
        binding.ledgerRecycler.layoutManager = LinearLayoutManager(this)
        if (AppUtils.isNetworkAvailable(this)) {
            showProgress(this)
            ViewModelProvider(this)[LedgerViewModel::class.java].loadLedger(this)
                .observe(this, ObserverWrapper(8, ApiResponseHandler(8, this)))
        } else {
            // Kind 0 is passed to showToastOfType. No retry is scheduled, so the screen must be
            // opened again to load the ledger.
            AppUtils.showToastOfType(this, getString(R.string.internet_connection), 0)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
