/*
 * Opens a payment gateway page in a WebView. onCreate colours the status bar and enables
 * edge-to-edge layout. It reads a PaymentGatewayResponse from the intent and form-encodes its
 * wallet client code and encrypted message into a POST body. The body's field names depend on the
 * "isgail" preference, and the body is posted to the response's URL with JavaScript and DOM
 * storage enabled. onBackPressed picks its route from currentUrl, a public field that starts
 * empty, and either finishes with a slide-back animation or starts DashboardActivity.
 */
package com.dalvaria.pngcustomer.ui.payBill

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.response.PaymentGatewayResponse
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import databinding.ActivityPaymentBinding
import java.net.URLEncoder
import prefs.PrefsUtils
import app.ui.callbacks.PageLoadClient

 @SuppressLint("NewApi")
class PaymentActivity : BaseNavActivity() {
    /**
     * These four fields are filled in onCreate from the intent's PaymentGatewayResponse.
     */
    private var paymentUrl: String? = null
    private var requestBody: String? = null
    private var clientCode: String? = null
    private var encryptedRequest: String? = null
    private var paymentResponse: PaymentGatewayResponse? = null
    /**
     * Starts empty; onBackPressed reads it with !!, so it must not be set to null.
     */
    @JvmField var currentUrl: String? = ""
    val binding by lazy { ActivityPaymentBinding.inflate(layoutInflater) }
    private var startTime: Long = 0

    /**
     * Default back handling runs first, then the route is chosen. A URL starting with "Billpay" in
     * any case, one containing "cancelWSRequest", or any other URL finishes with a slide-back.
     * Either success path opens DashboardActivity without finishing here. For example, the
     * starting value "" matches no test and reaches the last branch.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (currentUrl!!.startsWith("Billpay", true)) {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else if (currentUrl!!.contains("Online/PaymentSuccess")) {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (currentUrl!!.contains("Online/PaymentSucessCCAvenue")) {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (currentUrl!!.contains("cancelWSRequest")) {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }


     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)

         //Update the color
         val color = resources.getColor(R.color.colorPrimary, theme)
         window.run {
             addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
             // The labelled receiver sets the window's status bar colour inside run.
             this@run.statusBarColor = color
         }

         val controller = WindowInsetsControllerCompat(window, window.decorView)
         // Light status bars means dark status bar icons over the primary colour.
         controller.isAppearanceLightStatusBars = true
         // Edge-to-edge is enabled before the content view is set, and supportEdgeToEdge is then
         // applied to the root.
         enableEdgeToEdge()
         setContentView(binding.root)
         binding.root.supportEdgeToEdge()

         binding.header.ivBack.visibility = View.VISIBLE
         binding.header.tvTitle.text = getString(R.string.pay_your_bill)

         binding.header.ivAction.visibility = View.GONE
         binding.header.ivOption.visibility = View.GONE

         // The cast is to a non-null type, so a missing extra makes it throw.
         paymentResponse =
            intent.getSerializableExtra("paymentResponse") as PaymentGatewayResponse
        paymentUrl = paymentResponse?.url
        clientCode = paymentResponse?.walletClientCode
        encryptedRequest = paymentResponse?.walletRequestMessage

        // The stored "isgail" string gives true only for "true", in any case. For example, "TRUE"
        // yields access_code and encRequest, while a missing value yields walletClientCode and
        // walletRequestMessage. URLEncoder.encode rejects null, so both values must be present.
        requestBody =
            if (PrefsUtils.getString(this, "isgail").toBoolean())
                "access_code=" + URLEncoder.encode(clientCode, "UTF-8") + "&encRequest=" +
                        URLEncoder.encode(encryptedRequest, "UTF-8") else
                "walletClientCode=" + URLEncoder.encode(clientCode, "UTF-8") +
                        "&walletRequestMessage=" + URLEncoder.encode(encryptedRequest, "UTF-8")

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.loadsImagesAutomatically = true
        // The page client receives this activity, letting it act on the screen as pages load.
        binding.webView.webViewClient = PageLoadClient(this, 3)
        // postUrl sends the UTF-8 bytes of the form body as a POST to the gateway URL; a null URL
        // or body throws here.
        binding.webView.postUrl(
            paymentUrl!!, requestBody!!.toByteArray(charset = Charsets.UTF_8))
        Log.e("", "")

             // The header's back icon finishes directly, skipping the URL routing in
             // onBackPressed.
             binding.header.ivBack.setOnClickListener { finish() }

    }

    companion object {
        const val defaultFlag = 0
    }
}
