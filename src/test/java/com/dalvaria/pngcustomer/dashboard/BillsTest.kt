/*
 * Checks the bill history and bill PDF screens. tapNewestBill opens the dashboard's bill tab,
 * waits for rows, lets a caller inspect the list, taps the first row and returns the intent that
 * tap starts. The tests then check the row values, the PDF URL, rendering, the DownloadManager
 * request and its completion broadcast, the error for a PDF that does not exist, and the error
 * when the stored key is blank.
 */
package com.dalvaria.pngcustomer.dashboard

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.billPdf.BillPDFActivity
import com.dalvaria.pngcustomer.ui.myBill.MyBillFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtils

@RunWith(RobolectricTestRunner::class)
class BillsTest {
    /**
     * One server per test instance, so each test sees the same six bills.
     */
    private val server = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    /** Opens the bill history and taps its first (newest) bill; the intent of the screen it opens. */
    private fun tapNewestBill(check: (MyBillFragment) -> Unit = {}): Intent {
        val dashboard = Dashboards.open()
        Dashboards.tapTab(dashboard, R.id.myBillFragment)
        val bills = Dashboards.shown(dashboard) as MyBillFragment
        TestSupport.waitUntil { bills.binding.billList.childCount > 0 }
        check(bills)
        bills.binding.billList.getChildAt(0).performClick()
        var next: Intent? = null
        // Polls, because the tap may start the PDF screen after a request; nextStartedActivity
        // takes the intent off the queue.
        TestSupport.waitUntil { next = shadowOf(dashboard).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun billHistoryListsTheBillsNewestFirstAndABillOpensItsPdf() {
        val pdf = tapNewestBill { bills ->
            assertEquals(6, bills.binding.billList.adapter!!.itemCount)
            val row = bills.binding.billList.getChildAt(0)
            // Row 0 is the newest bill: its amount, its two dates and the amount paid.
            assertEquals("1084.05", row.findViewById<TextView>(R.id.txtHistoryRupees).text.toString())
            assertEquals("03-06-2025", row.findViewById<TextView>(R.id.txtBillDate).text.toString())
            assertEquals("18-06-2025", row.findViewById<TextView>(R.id.txtHistoryDates).text.toString())
            assertEquals("0.00", row.findViewById<TextView>(R.id.txtBillPaidAmount).text.toString())
        }
        assertEquals(BillPDFActivity::class.java.name, pdf.component!!.className)
        // The URL is the server root, without the /Services part, followed by the bill file's
        // path.
        assertTrue(pdf.getStringExtra("pdfUrl")!!.startsWith(server.baseUrl().substringBefore("/Services") + "/Files/bills/Bill_5500010006_"))
    }

    @Test
    fun billPdfShowsTheDownloadedBillAndTheDownloadButtonSavesIt() {
        val intent = tapNewestBill()
        val screen = Robolectric.buildActivity(BillPDFActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { screen.binding.pdfView.pageCount > 0 }
        assertEquals(1, screen.binding.pdfView.pageCount)
        assertFalse(screen.progressDialog!!.isShowing)
        assertTrue(screen.binding.titleText.text.toString().matches(Regex("Bill_5500010006_.*\\.pdf")))

        // The toolbar action is clicked directly here, so time is allowed to pass first for the
        // click guard the other tests clear.
        Dashboards.waitASecond()
        screen.binding.toolbar.ivAction.performClick()
        val downloads = shadowOf(screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // The request's id is not known, so ids 0 to 2 are searched; single() fails unless exactly
        // one of them holds a request.
        val id = (0L..2L).single { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        assertEquals(intent.getStringExtra("pdfUrl"), request.uri.toString())
        // The file is saved as Invoice_ followed by digits and .pdf.
        assertTrue(request.destination.toString().matches(Regex("file:.*/Invoice_\\d+\\.pdf")))

        // The download manager's word that it is done: the screen says so.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        screen.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        TestSupport.waitUntil { TestSupport.latestToastText() == "Downloading Complete..." }
    }

    @Test
    fun aPdfTheServerDoesNotHaveShowsAnErrorInsteadOfCrashing() {
        // A file path the server does not have.
        val url = server.baseUrl().substringBefore("/Services") + "/Files/bills/none.pdf"
        val screen = Robolectric.buildActivity(BillPDFActivity::class.java,
            Intent().putExtra("pdfUrl", url)).setup().get()
        // The safe call waits until the dialog exists and has closed.
        TestSupport.waitUntil { screen.progressDialog?.isShowing == false }
        assertEquals(screen.getString(R.string.pdf_not_available), TestSupport.latestToastText())
        // No page was rendered.
        assertEquals(0, screen.binding.pdfView.pageCount)
    }

    @Test
    fun aBillReplyWithNoStoredKeyToReadItEndsInAnErrorInsteadOfACrash() {
        val dashboard = Dashboards.open()
        Dashboards.tapTab(dashboard, R.id.myBillFragment)
        val bills = Dashboards.shown(dashboard) as MyBillFragment
        TestSupport.waitUntil { bills.binding.billList.childCount > 0 }
        // The key is blanked only once the list has loaded, so just the request started by the tap
        // fails.
        PrefsUtils.saveString(dashboard, "key", "")
        bills.binding.billList.getChildAt(0).performClick()
        // The dialog closing marks the end of the tap's request.
        TestSupport.waitUntil { !dashboard.progressDialog!!.isShowing }
        assertEquals(dashboard.getString(R.string.something_went_wrong), TestSupport.latestToastText())
    }
}
