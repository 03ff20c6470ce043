/*
 * Builds the pay-bill screen. It writes the stored receipt's due amount into tvAmount and adds a
 * text watcher of kind 4 to the amount field. Every button gets a PayBillClickListener built with
 * this activity and kinds 0 (back) to 6 (bill history), and the activity holds timestamp,
 * viewModel and paymentResponse for them.
 */
package com.dalvaria.pngcustomer.ui.payBill

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.signup.ActivityTextWatcher
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.PaymentGatewayResponse
import databinding.PayYourBillBinding
import payment.PayBillClickListener
import payment.PaymentViewModel
import prefs.PrefsUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The amount to pay before the gateway: the due amount of the stored receipt, the amount field
 * (copied from it, raised by 500 / 1000 / 1500 or typed, with its difference from the bill shown)
 * and the pay button. PayBillClickListener does the work; ApiResponseHandler(11) fills
 * paymentResponse and opens PaymentActivity.
 */
class PayYourBillActivity : BaseNavActivity() {
    /**
     * Shared debounce time; zero means no tap has been accepted yet.
     */
    var timestamp: Long = 0
    var viewModel: PaymentViewModel? = null
    @JvmField
    var paymentResponse = PaymentGatewayResponse()
    val binding by lazy { PayYourBillBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBarOverlay(this, binding.root)
        binding.header.tvTitle.text = getString(R.string.pay_your_bill)
        // Fetched before the listeners are attached; viewModel stays null until this runs.
        viewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // The bill amount is read back as a number by the copy button and the text watcher, so it
        // is written without grouping and with a dot.
        val due = PrefsUtils.getRecordReceipt(this)?.dueAmount ?: 0.0
        // Example: 1234.5 becomes "1234.50", and never "1,234.50" or "1234,50", whatever the
        // device locale.
        binding.tvAmount.text = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(due)
        binding.etAmount.addTextChangedListener(ActivityTextWatcher(this, binding.etAmount, 4))
        binding.header.ivBack.setOnClickListener(PayBillClickListener(this, 0))
        binding.btnCopyAmount.setOnClickListener(PayBillClickListener(this, 1))
        binding.btnPay.setOnClickListener(PayBillClickListener(this, 2))
        binding.btnAdd500.setOnClickListener(PayBillClickListener(this, 3))
        binding.btnAdd1000.setOnClickListener(PayBillClickListener(this, 4))
        binding.btnAdd1500.setOnClickListener(PayBillClickListener(this, 5))
        binding.tvBillHistory.setOnClickListener(PayBillClickListener(this, 6))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
