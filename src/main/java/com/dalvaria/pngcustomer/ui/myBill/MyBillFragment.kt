/*
 * Shows the consumer's bill history and opens a bill as a PDF. On view creation it records the
 * host activity and sets up a vertical list. With a network, it shows progress, builds a JSON
 * request of the consumer number and device details, encrypts it with the key stored in
 * preferences and runs loadBillList in the view model's scope. The reply comes back through a
 * MutableLiveData observed with a BillListResponseHandler bound to this fragment. showBills fills
 * the list, and openBillPdf asks BillPdfViewModel for a bill's PDF and hands the reply to
 * PdfUrlResponseHandler. Without a network, both paths show a toast and send nothing.
 */
package com.dalvaria.pngcustomer.ui.myBill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.MultiTypeAdapter
import com.dalvaria.pngcustomer.ui.base.BaseFragment
import app.ui.base.BaseNavActivity
import app.bill.BillListViewModel
import app.bill.BillPdfViewModel
import app.bill.BillListResponseHandler
import app.bill.loadBillList
import app.binding.ObserverWrapper
import app.home.PdfUrlResponseHandler
import com.dalvaria.pngcustomer.model.response.BillListRes
import adapter.ListRowClickHandler
import kotlin.jvm.internal.Ref
import com.google.gson.JsonParser
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import databinding.FragmentMyBillBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import navigation.DashboardNavigation
import util.AppUtils
import crypto.CryptoUtils
import prefs.PrefsUtils

class MyBillFragment : BaseFragment() {

    val binding by lazy { FragmentMyBillBinding.inflate(layoutInflater) }
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment rather than to
     * the activity.
     */
    private val billViewModel: BillListViewModel by viewModels()
    private val billPdfViewModel: BillPdfViewModel by viewModels()
    private lateinit var adapter: MultiTypeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = binding.root

    override fun onResume() {
        super.onResume()
        (activity as DashboardActivity).setNavItemBackground(1)
    }

    companion object {
        /**
         * Set in onViewCreated and read with !! by showBills and openBillPdf, so those need
         * onViewCreated to have run first.
         */
        @JvmField
        var hostActivity: BaseNavActivity? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

         (activity as BaseNavActivity).also {
            hostActivity = it
        }

        DashboardNavigation.navController(hostActivity!!)
        binding.header.ivOption.visibility = View.GONE
        binding.header.tvTitle.text = getString(R.string.history)

        binding.header.ivBack.visibility = View.GONE
        binding.header.ivAction.visibility = View.GONE

        binding.billList.layoutManager = LinearLayoutManager(
            hostActivity,
            LinearLayoutManager.VERTICAL, false
        )

        CoroutineScope(Dispatchers.Main)

        // Without a network only a toast is shown; no progress, request or observer is set up.
        if (!AppUtils.isNetworkAvailable(hostActivity!!))
            AppUtils.showToastOfType(
                hostActivity!!,
                hostActivity!!.resources.getString(R.string.internet_connection),
                0
            )
        else {
            // showProgress receives the host itself as its argument.
            hostActivity!!.apply { showProgress(this) }
            // The coroutine and the observer use this local copy instead of the shared static
            // field, which another instance of the fragment could overwrite.
            val host = hostActivity!!
            val requestModel = RequestModel()
            val deviceInfo = AppUtils.getDeviceInfo(host)

            // Consumer and device details, sent encrypted with the stored key
            val requestJson = JSONObject()
            requestJson.put("ConsumerNumber", PrefsUtils.getConsumerNumber(host))
            val deviceJson = JSONObject()
            deviceJson.put("DeviceID", deviceInfo.deviceId)
            deviceJson.put("PhoneModel", deviceInfo.phoneModel)
            deviceJson.put("DeviceToken", deviceInfo.deviceToken)
            deviceJson.put("OS", deviceInfo.os)
            deviceJson.put("DeviceType", deviceInfo.deviceType)
            deviceJson.put("AppVersion", deviceInfo.appVersion)
            requestJson.put("DeviceRequest", deviceJson)
            // The org.json text is parsed with Gson and written out again, so the string that gets
            // encrypted is Gson's compact form of the same object.
            val request = JsonParser().parse(requestJson.toString()).toString()
            // The encryption key is the preference stored under "key".
            requestModel.data = CryptoUtils.encrypt(request, PrefsUtils.getString(host, "key"))

            // A new LiveData is made on each view creation; loadBillList writes the reply into it.
            val billsLiveData = MutableLiveData<JSONObject>()
            // Launched in viewModelScope, so the request keeps running across view recreation
            // until the view model is cleared.
            billViewModel.viewModelScope.launch {
                loadBillList(host, Ref.ObjectRef(), billsLiveData, billViewModel, requestModel)
            }
            // Observed with the activity as owner, so the handler stays active for the activity's
            // lifetime, not just this fragment's view.
            billsLiveData.observe(host, ObserverWrapper(0, BillListResponseHandler(this)))
        }
    }

    /** The bills of the reply, newest first; a bill opens as a PDF. */
    fun showBills(bills: ArrayList<BillListRes>) {
        // Each call builds a new adapter over the given list and replaces the previous one; rows
        // use a ListRowClickHandler bound to this fragment.
        adapter = MultiTypeAdapter(hostActivity!!, bills, ListRowClickHandler(11, this))
        binding.billList.adapter = adapter
    }

    /** A bill of the list: its PDF is made on the server and opened. */
    fun openBillPdf(bill: BillListRes) {
        val host = hostActivity!!
        if (!AppUtils.isNetworkAvailable(host)) {
            AppUtils.showToastOfType(host, host.resources.getString(R.string.internet_connection), 0)
            return
        }
        host.showProgress(host)
        // demandMasterId!! throws NullPointerException for a bill without an id; each call adds a
        // new activity-owned observer to the returned LiveData.
        billPdfViewModel.generateBillPdf(host, bill.demandMasterId!!)
            .observe(host, ObserverWrapper(0, PdfUrlResponseHandler(1)))
    }
}
