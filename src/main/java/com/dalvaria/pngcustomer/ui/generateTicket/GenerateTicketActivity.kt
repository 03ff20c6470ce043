package com.dalvaria.pngcustomer.ui.generateTicket

import app.ui.MultiTypeAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import app.binding2.GenerateTicketBinding
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.base.BaseActivity
import com.dalvaria.pngcustomer.ui.faq.FaqActivity
import crypto.CryptoUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils

/**
 * Screen that lists the consumer's complaints, with a button to raise a new one; the list is
 * fetched again on every resume.
 */
class GenerateTicketActivity : BaseActivity() {

    private val binding by lazy { GenerateTicketBinding.inflate(layoutInflater) }

    private val viewModel: ComplaintHistoryViewModel by viewModels()
    private val ticketList = arrayListOf<Any>()
    private var pendingRequest: MultiTypeAdapter? = null

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    var lastUpdateTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val statusBarColor = resources.getColor(R.color.colorPrimary, theme)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        // status bar icons are drawn in the light-bar appearance
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        enableEdgeToEdge()
        setContentView(binding.root)

        setupStatusBarOverlay(this, binding.root)
        binding.header.changeHeaderColor.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.colorPrimary, theme
            )
        )
        binding.header.titleName.text = getString(R.string.complaint_list)
        binding.header.infoUserId.visibility = View.VISIBLE
        // The cast requires the button background to be a GradientDrawable; any other drawable
        // throws ClassCastException here.
        val shape: Drawable = binding.fabCreateComplaint.background
        (shape as GradientDrawable).setStroke(1, resources.getColor(R.color.white))

        binding.header.backPressImage.setOnClickListener {
            finish()
        }
        binding.header.infoUserId.setOnClickListener {
            startActivity(
                Intent(
                    this, FaqActivity::class.java
                )
            )
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.fabCreateComplaint.setOnClickListener {

            val intent = Intent(this, GenerateNewComplaintActivity::class.java)
            // Empty extras open the new-complaint screen with no preset type, unit-change flag or
            // bill number.
            intent.putExtra("complaintType", "")
            intent.putExtra("isUnitChange", "")
            intent.putExtra("CCBillNumber", "")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onResume() {
        super.onResume()
        // When offline, only a toast is shown: no progress dialog, and the list keeps whatever it
        // showed before.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToastOfType(
                this, resources.getString(R.string.internet_connection)
            )
        } else {
            showProgress(this)
            // The list is emptied before each fetch so entries from an earlier resume are not
            // carried over.
            ticketList.clear()
            val requestModel = RequestModel()
            var response = ""
            val body = JSONObject()
            body.put("ConsumerNumber", PrefsUtils.getConsumerNumber(this))
            val json = JsonParser().parse(body.toString()).toString()
            // The request carries only the consumer number, encrypted with the key kept in prefs
            // under "key".
            requestModel.messageRequest = CryptoUtils.encrypt(json, PrefsUtils.getString(this, "key"))
            // A fresh LiveData on each resume means this observer only ever sees this fetch's
            // result, and posting from the coroutine hands it to the main thread.
            val complaintData = MutableLiveData<String>()
            viewModel.viewModelScope.launch {
                response = viewModel.getAllComplainListForConsumer(this@GenerateTicketActivity, requestModel)
                complaintData.postValue(response)
            }
            complaintData.observe(this) { result ->
                dismissProgress()
                // The progress dialog is already gone at this point, so an empty response leaves
                // the screen as it was.
                if (result.isEmpty()) return@observe
                pendingRequest = MultiTypeAdapter(ticketList)
                binding.listCompInfo.adapter = pendingRequest
            }
        }
    }
}
