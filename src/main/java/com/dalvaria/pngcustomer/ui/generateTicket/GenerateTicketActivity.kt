/*
 * Shows the consumer's complaint list. onCreate styles the status bar and header and wires the
 * back, FAQ and new-complaint buttons. Every onResume asks for the list again while the network is
 * up, sending the stored consumer number as encrypted JSON through ComplaintHistoryViewModel into
 * a new LiveData whose observer is tied to this activity's lifecycle. ticketList and adapter are
 * public; onResume only empties ticketList, and nothing in this class fills it.
 */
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
import com.dalvaria.pngcustomer.ui.faq.FrequentlyAskedQuestionActivity as FaqActivity
import crypto.CryptoUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PrefsUtils
import util.AppUtils
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import app.complaint.ComplaintHistoryViewModel
import com.dalvaria.pngcustomer.model.response.ComplaintHistoryResponse
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity as GenerateNewComplaintActivity

class GenerateTicketActivity : BaseActivity() {

    val binding by lazy { GenerateTicketBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so one view model instance serves every onResume while the activity
     * lives, rotation included.
     */
    private val viewModel: ComplaintHistoryViewModel by viewModels()
    @JvmField val ticketList = arrayListOf<ComplaintHistoryResponse>()
    @JvmField var adapter: MultiTypeAdapter? = null

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * Closes with the reverse of the forward slide used when other screens open, entering from the
     * left and leaving to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    var lastClickTime: Long = 0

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
        binding.header.linearLayout.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.colorPrimary, theme
            )
        )
        binding.header.tvTitle.text = getString(R.string.complaint_list)
        binding.header.ivAction.visibility = View.VISIBLE
        // The FAB background must be a GradientDrawable or this cast throws; it is then outlined
        // with a 1 px white stroke.
        val shape: Drawable = binding.fabCreateComplaint.background
        (shape as GradientDrawable).setStroke(1, resources.getColor(R.color.white))

        binding.header.ivBack.setOnClickListener {
            finish()
        }
        binding.header.ivAction.setImageResource(R.drawable.ic_faq)
        binding.header.ivAction.setOnClickListener {
            startActivity(
                Intent(
                    this, FaqActivity::class.java
                ).putExtra("title", getString(R.string.frequently_asked_question))
            )
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.fabCreateComplaint.setOnClickListener {

            // Each of the three extras is sent as an empty string rather than left out, so the
            // add-complaint screen always finds the keys present.
            val intent = Intent(this, GenerateNewComplaintActivity::class.java)
            intent.putExtra("complaintType", "")
            intent.putExtra("isUnitChange", "")
            intent.putExtra("CCBillNumber", "")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list is fetched again after a new complaint
        // is filed; offline it only shows a toast and leaves the list as it was.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToastOfType(
                this, resources.getString(R.string.internet_connection)
            )
        } else {
            showProgress(this)
            // Emptied before the request so the reply does not add to entries left from the
            // previous resume.
            ticketList.clear()
            val requestModel = RequestModel()
            val body = JSONObject()
            body.put("ConsumerNumber", PrefsUtils.getConsumerNumber(this))
            // Gson parses the JSON and writes it back out as compact text of the form
            // {"ConsumerNumber": stored number}, which is then encrypted with the key stored under
            // "key".
            val json = JsonParser().parse(body.toString()).toString()
            requestModel.messageRequest = CryptoUtils.encrypt(json, PrefsUtils.getString(this, "key"))
            // A new LiveData on each resume, so observers added on earlier resumes watch their own
            // instances, not this reply.
            val complaintData = MutableLiveData<JSONObject?>()
            viewModel.loadResult(viewModel.viewModelScope, this, complaintData, requestModel)
            // The reply fills the header and the list (ApiResponseHandler kind 6).
            complaintData.observe(this, ObserverWrapper(6, ApiResponseHandler(6, this)))
        }
    }
}
