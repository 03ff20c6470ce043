package com.dalvaria.pngcustomer.complaints

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.complaints.ComplaintSession.click
import com.dalvaria.pngcustomer.ui.complaintDetail.ComplainDetailsActivity
import com.dalvaria.pngcustomer.ui.complaintImageDisplay.ComplaintImageDisplayActivity
import com.dalvaria.pngcustomer.ui.faq.FrequentlyAskedQuestionActivity
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComplaintHistoryTest {
    private val server = TestSupport.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHistoryShowsTheSeededComplaintsAndOpensTheirAttachments() {
        ComplaintSession.login()
        val list = Robolectric.buildActivity(GenerateTicketActivity::class.java).setup().get()
        val b = list.binding
        TestSupport.waitUntil { b.listCompInfo.adapter?.itemCount == 2 }
        // The header shows the newest complaint.
        assertEquals("2500000102", b.ticketNumberText.text.toString())
        assertEquals("Open", b.statusText.text.toString())

        click(b.header.infoUserId)
        val faq = shadowOf(list).nextStartedActivity
        assertEquals(FrequentlyAskedQuestionActivity::class.java.name, faq.component!!.className)
        assertEquals("Frequently Asked Questions", faq.getStringExtra("title"))

        // The older, closed complaint carries a photo of the user and a PDF report of the utility.
        b.listCompInfo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        b.listCompInfo.layout(0, 0, 1080, 1920)
        click(b.listCompInfo.findViewHolderForAdapterPosition(1)!!.itemView)
        val details = Robolectric.buildActivity(ComplainDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("The meter display is blank since yesterday evening.", details.complaint.getComplaint())
        assertEquals("service-report.pdf", details.binding.labelText.text.toString())

        click(details.binding.headerLayout)
        val pdf = Robolectric.buildActivity(ComplaintImageDisplayActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        TestSupport.waitUntil { pdf.binding.pdfView.pageCount > 0 }
        assertEquals(View.VISIBLE, pdf.binding.pdfView.visibility)
        assertEquals(View.GONE, pdf.binding.webView.visibility)
        click(pdf.binding.toolbar.ivAction)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)

        click(details.binding.contentLayout)
        val image = Robolectric.buildActivity(ComplaintImageDisplayActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, image.binding.webView.visibility)
        assertTrue(shadowOf(image.binding.webView).lastLoadedUrl.endsWith("/Files/seed/meter-photo.png"))
    }
}
