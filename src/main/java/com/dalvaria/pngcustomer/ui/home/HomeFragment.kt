/*
 * Builds the dashboard's home tab. onViewCreated stores the host activity in a shared static,
 * builds the payment and units tabs, and wires every tile and social icon. onStart sets the header
 * and, when online, asks for the consumer data, which goes to HomeDataCallback. The public methods
 * fill the view from data passed in or stored in prefs: updateBarChart and updateLineChart draw
 * the two charts, showProfileInfo names the consumer in the header, updateViews shows the receipt
 * totals and openBillPdf requests a bill's PDF. Nothing in this class calls the chart methods,
 * showProfileInfo or updateViews itself.
 */
package com.dalvaria.pngcustomer.ui.home

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import app.bill.BillPdfViewModel
import app.home.PdfUrlResponseHandler
import chart.ChartBarData
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.dalvaria.pngcustomer.R
import app.binding2.FragmentHomeBinding
import com.dalvaria.pngcustomer.model.response.LoginResponse
import com.dalvaria.pngcustomer.model.response.PaymentChartDataRes
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity
import com.dalvaria.pngcustomer.ui.base.BaseActivity
import com.dalvaria.pngcustomer.ui.base.BaseFragment
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import app.binding.ObserverWrapper
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity
import app.home.ConsumerViewModel
import app.home.HomeClickListener
import app.home.HomeTabListener
import com.dalvaria.pngcustomer.ui.payBill.PayYourBillActivity
import app.home.HomeDataCallback
import com.github.mikephil.charting.formatter.ValueFormatter
import web.WebViewLauncher
import java.text.DecimalFormat
import java.util.Collections
import prefs.PrefsUtils
import app.billing.MeterReadingViewModel
import androidx.navigation.NavController
import app.util.findNavController
import com.dalvaria.pngcustomer.model.response.BillListRes
import util.AppUtils

class HomeFragment : BaseFragment() {
    private var isLoaded: Boolean = false
    private var responseText: String = ""
    /**
     * Inflated once per fragment instance, so every onCreateView returns the same view, and state
     * such as tabs survives a rebuilt view.
     */
    val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }
    private var navController: NavController? = null
    private val dashboardViewModel: ConsumerViewModel by viewModels()
    val reportViewModel: MeterReadingViewModel by viewModels()
    private val billPdfViewModel: BillPdfViewModel by viewModels()
    @JvmField val loginResponse: LoginResponse = LoginResponse()

    /** The self-billing flag and message of the last refresh, for the units-read tile. */
    @JvmField var selfBillingFlag: Boolean = false
    @JvmField var selfBillingMsg: String = ""

    /** The dashboard's navigation, set when the tab starts. */
    val controller: NavController get() = navController!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Runs on every start, so the consumer data is requested again each time the tab becomes
     * visible; offline only a toast is shown. The observer is bound to the host activity's
     * lifecycle, not this fragment's.
     */
    override fun onStart() {
        super.onStart()
        // Looked up again on each start; controller throws until this has run once.
        navController = findNavController(hostActivity!!)

        binding.header.ivBack.visibility = View.GONE
        binding.header.tvTitle.text = getString(R.string.home)
        binding.header.ivAction.visibility = View.GONE
        binding.header.ivOption.visibility = View.GONE

        if (!AppUtils.isNetworkAvailable(hostActivity!!)) {
            AppUtils.showToastOfType(hostActivity!!, getString(R.string.internet_connection))
        } else {
            hostActivity!!.showProgress(hostActivity!!)

            dashboardViewModel.loadConsumerData(hostActivity!!)
                .observe(hostActivity!!, ObserverWrapper(0, HomeDataCallback(this, 0)))
        }
        ((activity as DashboardActivity).setNavItemBackground(0))
    }

    var lastRefreshTime = 0L

    companion object {
        /**
         * This is shared by every instance and assigned in onViewCreated; onStart and all click
         * handlers rely on that having run, since they unwrap it with !!. It is let go when that
         * activity is destroyed.
         */
        @JvmField var hostActivity: BaseActivity? = null

        /** Lets go of the host when it is destroyed, so a closed or rotated dashboard is not kept. */
        private val releaseHost = LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY && hostActivity === owner) hostActivity = null
        }

        /** The new-connection application page (the menu's new connection entry opens the same). */
        private const val NEW_CONNECTION_URL =
            "https://customer.gasutility.example/Home/UploadRegistrationDocuments_BeforeLogin"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored in the companion, so every HomeFragment shares one host; the cast needs a
        // BaseActivity host.
        hostActivity = activity as BaseActivity
        hostActivity!!.lifecycle.addObserver(releaseHost)

        // The lazily bound view keeps its tabs when the view is recreated, so they are cleared
        // before the two are added again.
        binding.tabHome.removeAllTabs()
        val tabPayment = binding.tabHome.newTab()
        var tabText = requireContext().getString(R.string.payment_tab)
        tabPayment.text = tabText

        val tabUnits = binding.tabHome.newTab()
        tabText = requireContext().getString(R.string.units_tab)
        tabUnits.text = tabText

        // Payment is index 0 and selected first; units must stay at index 1, the tab that
        // llUnitsConsumed selects.
        binding.tabHome.addTab(tabPayment, 0, true)
        binding.tabHome.addTab(tabUnits, 1, false)

        // Modify opens the profile tab.
        binding.tvModify.setOnClickListener(HomeClickListener(this, 13))

        binding.tvAddNewConnection.setOnClickListener {
            WebViewLauncher.launchWebView(hostActivity!!, NEW_CONNECTION_URL, getString(R.string.new_connection), 1)
        }

        // Each social icon opens its address from string resources through launchAppWithBrowser on
        // the host.
        binding.ivFacebook.setOnClickListener {
            launchAppWithBrowser(hostActivity!!, getString(R.string.facebook_url))
        }

        binding.ivYoutube.setOnClickListener {
            launchAppWithBrowser(hostActivity!!, getString(R.string.youtube_url))
        }

        binding.ivWebsite.setOnClickListener {
            launchAppWithBrowser(hostActivity!!, getString(R.string.website_url))
        }

        binding.ivX.setOnClickListener {
            launchAppWithBrowser(hostActivity!!, getString(R.string.x_url))
        }

        binding.ivInsta.setOnClickListener {
            launchAppWithBrowser(hostActivity!!, getString(R.string.instagram_url))
        }

        // Units read: the self meter reading, when self billing is on.
        binding.llUnitsRead.setOnClickListener(HomeClickListener(this, 12))

        binding.llUnitsConsumed.setOnClickListener {
            // The units tab: the units of the last bills.
            binding.tabHome.getTabAt(1)?.select()
        }

        // Tiles that start activities go through AppUtils.launchActivity with the host, then set
        // the forward slide on the host, because the transition belongs to the activity that
        // started the next screen.
        binding.llGenerateTicket.setOnClickListener {
            AppUtils.launchActivity(
                hostActivity,
                GenerateTicketActivity::class.java
            )
            hostActivity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.llReportBreakdown.setOnClickListener {
            AppUtils.launchActivity(
                hostActivity,
                AddComplaintActivity::class.java
            )
            hostActivity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.llPayOnline.setOnClickListener {
            AppUtils.launchActivity(
                hostActivity,
                PayYourBillActivity::class.java
            )
            hostActivity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.llDownloadBill.setOnClickListener {
            // The bill history, where each bill opens as a PDF to download.
            controller.navigate(R.id.action_homeFragment_to_myBillFragment)
        }

        binding.llMoreTile.setOnClickListener {
            // More: the menu tab.
            controller.navigate(R.id.action_homeFragment_to_menuFragment)
        }

        // Added after the tabs, so the first selection of the payment tab is not reported to this
        // listener.
        binding.tabHome.addOnTabSelectedListener(HomeTabListener(this))
    }

    /**
     * Draws the units chart with one bar per value at x = index, labelled by lineDate at the same
     * index, so the two lists should have the same length. The left axis ends 5 above the largest
     * value: [12, 40.5, 33] gives 45.5. barUnit must not be empty, or Collections.max throws.
     */
    fun updateBarChart(
        barUnit: ArrayList<Double>,
        lineDate: ArrayList<String>
    ) {
        binding.chart1.description.isEnabled = false
        binding.chart1.legend.isEnabled = false
        binding.chart1.setPinchZoom(false)
        binding.chart1.setDrawBarShadow(false)

        binding.chart1.axisLeft.textColor = resources.getColor(R.color.white)
        binding.chart1.xAxis.textColor = resources.getColor(R.color.white)
        binding.chart1.xAxis.setDrawGridLines(false)
        binding.chart1.setScaleEnabled(false)

        val legend = binding.chart1.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.textSize = 15f

        val xAxis = binding.chart1.xAxis
        xAxis.granularity = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setCenterAxisLabels(true)

        //x axis
        binding.chart1.xAxis.valueFormatter = IndexAxisValueFormatter(lineDate)
        binding.chart1.axisLeft.valueFormatter = ValueFormatter()
        binding.chart1.axisLeft.setDrawGridLines(true)
        binding.chart1.axisLeft.setLabelCount(5)
        binding.chart1.axisLeft.setAxisMaxValue(Collections.max(barUnit).toFloat() + 5f)

        binding.chart1.axisRight.isEnabled = false
        val values = ArrayList<BarEntry>()
        for (i in barUnit.indices) values.add(
            BarEntry(
                i.toFloat(),
                barUnit[i].toFloat()
            )
        )
        val dataSet = BarDataSet(values, "")
        dataSet.color = Color.rgb(32, 38, 119)
        dataSet.setDrawValues(true)
        dataSet.valueTextColor = Color.rgb(255, 255, 255)
        dataSet.valueTextSize = 10f
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        val dataSets = ArrayList<BarDataSet>()
        dataSets.add(dataSet)
        val data = ChartBarData(dataSets)
        data.setValueFormatter(
            ValueFormatter()
        )
        data.notifyDataChanged()
        binding.chart1.data = data
        // One label per bar, and with granularity 1 the labels stay on whole indices.
        binding.chart1.xAxis.setLabelCount(barUnit.size)
        binding.chart1.barData.barWidth = 0.85F
        binding.chart1.xAxis.setAxisMinimum(0F)
        val totalCount = barUnit.size
        // BarData's group width for one data set is 1 × (0.85 + 0.1) + 0.05 = 1.0, so the axis
        // ends at the bar count: 6 bars span 0 to 6.
        binding.chart1.xAxis.axisMaximum =
            binding.chart1.barData.getGroupWidth(0.05f, 0.1f) * totalCount
        data.updateBars()
        binding.chart1.invalidate()
    }


    /**
     * Draws the payments chart as a combined chart: a bar for each invoice amount and a curved
     * line for each payment amount, both from the same lineUnit entry. Each point sits at x =
     * index + 0.5, in the middle of its slot. Every entry needs both amounts, or the !! throws.
     */
    fun updateLineChart(lineUnit: java.util.ArrayList<PaymentChartDataRes>, lineDate: java.util.ArrayList<String>) {
        binding.chart2.description.isEnabled = false
        binding.chart2.legend.isEnabled = false
        binding.chart2.setBackgroundColor(resources.getColor(R.color.txt_generate_bill, resources.newTheme()))
        binding.chart2.axisLeft.textColor = resources.getColor(R.color.white, resources.newTheme())
        binding.chart2.xAxis.textColor = resources.getColor(R.color.white, resources.newTheme())
        binding.chart2.setDrawGridBackground(false)
        binding.chart2.setDrawBarShadow(false)
        binding.chart2.isHighlightFullBarEnabled = false
        binding.chart2.setPinchZoom(false)
        binding.chart2.isDoubleTapToZoomEnabled = false
        binding.chart2.xAxis.setDrawGridLines(false)
        binding.chart2.setScaleEnabled(false)
        // Bars are drawn first so the line stays on top of them.
        binding.chart2.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)

        val legend = binding.chart2.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        val xAxis: XAxis = binding.chart2.xAxis
        xAxis.granularity = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setCenterAxisLabels(true)
        // At most 12 labels, taken from lineDate by index.
        binding.chart2.xAxis.setLabelCount(12)

        xAxis.valueFormatter = IndexAxisValueFormatter(lineDate)

        binding.chart2.axisRight.isEnabled = false
        binding.chart2.axisLeft.setDrawGridLines(true)

        val data = CombinedData()
        val lineData = LineData()

        val lineEntries = ArrayList<Entry>()
        for (i in 0 until lineUnit.size) lineEntries.add(
            Entry(
                i.toFloat() + 0.5f,
                lineUnit[i].getPaymentAmount()!!.toFloat()
            )
        )

        val lineSet = LineDataSet(lineEntries, "Line DataSet")
        lineSet.color = Color.rgb(0, 245, 58)
        lineSet.lineWidth = 3f
        lineSet.setCircleColor(Color.rgb(255, 255, 255))
        lineSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineSet.circleRadius = 5f
        lineSet.fillColor = Color.rgb(255, 255, 255)
        lineSet.setDrawValues(true)
        lineSet.valueTextSize = 10f
        lineSet.valueTextColor = Color.rgb(255, 255, 255)
        lineSet.axisDependency = YAxis.AxisDependency.LEFT
        lineData.addDataSet(lineSet)
        lineData.notifyDataChanged()
        data.setData(lineData)

        val barEntries = ArrayList<BarEntry>()
        for (i in 0 until lineUnit.size) {
            barEntries.add(
                BarEntry(
                    i.toFloat() + 0.5f, lineUnit[i].getInvoiceAmount()!!.toFloat()
                )
            )
        }

        val barSet = BarDataSet(barEntries, "Bar 1")
        barSet.color = Color.rgb(32, 38, 119)
        barSet.valueTextColor = Color.rgb(255, 255, 255)
        barSet.valueTextSize = 10f
        barSet.setDrawValues(true)

        barSet.axisDependency = YAxis.AxisDependency.LEFT

        val dataSets = ArrayList<BarDataSet>()
        dataSets.add(barSet)

        val barData = ChartBarData(dataSets)
        barData.barWidth = 0.85f
        barData.notifyDataChanged()
        barData.updateBars()
        data.setData(barData)

        // font
        val font = Typeface.createFromAsset(
            hostActivity!!.resources.assets, "fonts/poppins_regular.otf"
        )
        data.setValueTypeface(font)

        // make the x-axis fit exactly all bars
        val xLine = data.xMax + 0.5f
        // With 12 entries the last point is at 11.5, so the axis ends at 12.0.
        xAxis.axisMaximum = xLine

        binding.chart2.data = data
        binding.chart2.invalidate()

    }

    @SuppressLint("SetTextI18n")
    fun showReceiptTotals() {
        try {
            binding.amountPaid.text =
                DecimalFormat("0.00").format(PrefsUtils.getRecordReceipt(hostActivity)!!.getDueAmount()!!)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        try {
            // The payable amount, after a leading space, is shown only when the due date is
            // neither the text "null" nor empty; otherwise applicationProcess keeps its text.
            if (!PrefsUtils.getRecordReceipt(hostActivity)!!.getBillDueDate().equals("null", ignoreCase = false)) {
                if (!PrefsUtils.getRecordReceipt(hostActivity)!!.getBillDueDate().equals("", ignoreCase = false)) {
                    binding.applicationProcess.text =
                        " " + PrefsUtils.getRecordReceipt(hostActivity)!!.getPayableAmount()
                }
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Joins first, middle and surname with single spaces, skipping any part that is null, empty or
     * the text "null". A first name F and surname S give "F S", while a first name alone leaves a
     * trailing space.
     */
    fun bindProfileName(profileInfo: ProfileInfoRes) {
        var name = ""
        if (profileInfo.getFirstName() != null && profileInfo.getFirstName().toString().isNotEmpty() && profileInfo.getFirstName()
                .toString() != "null"
        ) name = "${profileInfo.getFirstName()} "

        if (profileInfo.getMiddleName() != null && profileInfo.getMiddleName().toString().isNotEmpty() && profileInfo.getMiddleName()
                .toString() != "null"
        ) name += profileInfo.getMiddleName().toString() + " "

        if (profileInfo.getSurname() != null && profileInfo.getSurname().toString().isNotEmpty() && profileInfo.getSurname()
                .toString() != "null"
        ) name += profileInfo.getSurname()

        binding.header.tvTitle.text = name

    }

    /** The profile of the refresh: its name in the header. */
    fun showProfileInfo(profileInfo: ProfileInfoRes) = bindProfileName(profileInfo)

    /** After a refresh: the receipt totals from the stored receipt. */
    fun updateViews() = showReceiptTotals()

    /** A bill of the recent-bills list: its PDF is made on the server and opened. */
    fun openBillPdf(bill: BillListRes) {
        if (!AppUtils.isNetworkAvailable(hostActivity!!)) {
            AppUtils.showToastOfType(hostActivity!!, getString(R.string.internet_connection))
            return
        }
        hostActivity!!.showProgress(hostActivity!!)
        // demandMasterId must be set or the !! throws; the observer is bound to the host
        // activity's lifecycle.
        billPdfViewModel.generateBillPdf(hostActivity!!, bill.demandMasterId!!)
            .observe(hostActivity!!, ObserverWrapper(0, PdfUrlResponseHandler(0)))
    }
}

