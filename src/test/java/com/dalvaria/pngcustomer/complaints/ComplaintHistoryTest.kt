/*
 * Checks the complaint history: the seeded complaints, the header, the FAQ link, the details
 * screen and its two attachments. The utility's PDF opens in pdfView and the user's photo in the
 * WebView. A second test opens the attachment screen directly with a video URL and checks that it
 * can be downloaded. A third attaches a cropped photo to a new KYC complaint and finds it again as
 * the newest row in the history. Each test counts on the same two seeded complaints on a new
 * server.
 */
package com.dalvaria.pngcustomer.complaints

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.complaints.ComplaintSession.click
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity
import com.dalvaria.pngcustomer.ui.complaintDetail.ComplainDetailsActivity
import com.dalvaria.pngcustomer.ui.complaintImageDisplay.ComplaintImageDisplayActivity
import com.dalvaria.pngcustomer.ui.faq.FrequentlyAskedQuestionActivity
import com.dalvaria.pngcustomer.ui.generateTicket.GenerateTicketActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ComplaintHistoryTest {
    /**
     * One server per test instance, so the seeded complaints are the same in every test.
     */
    private val server = TestSupport.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHistoryShowsTheSeededComplaintsAndOpensTheirAttachments() {
        ComplaintSession.login()
        val list = Robolectric.buildActivity(GenerateTicketActivity::class.java).setup().get()
        val b = list.binding
        // Waits until both seeded complaints are loaded.
        TestSupport.waitUntil { b.listCompInfo.adapter?.itemCount == 2 }
        // The header shows the newest complaint.
        assertEquals("2500000102", b.ticketNumberText.text.toString())
        assertEquals("Open", b.statusText.text.toString())

        // The header's action opens the FAQ screen and passes its title as an extra.
        click(b.header.ivAction)
        val faq = shadowOf(list).nextStartedActivity
        assertEquals(FrequentlyAskedQuestionActivity::class.java.name, faq.component!!.className)
        assertEquals("Frequently Asked Questions", faq.getStringExtra("title"))

        // The older, closed complaint carries a photo of the user and a PDF report of the utility.
        b.listCompInfo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        b.listCompInfo.layout(0, 0, 1080, 1920)
        click(b.listCompInfo.findViewHolderForAdapterPosition(1)!!.itemView)
        val details = Robolectric.buildActivity(ComplainDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("The meter display is blank since yesterday evening.", details.complaint.getComplaint())
        // labelText names the utility's attachment.
        assertEquals("service-report.pdf", details.binding.labelText.text.toString())

        // performClick works even on a hidden view, so the test first checks that the header is
        // actually shown.
        assertTrue(details.binding.headerLayout.isShown)
        click(details.binding.headerLayout)
        val pdf = Robolectric.buildActivity(ComplaintImageDisplayActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // The PDF loads in the background; once a page exists, the viewer should be shown and the
        // WebView hidden.
        TestSupport.waitUntil { pdf.binding.pdfView.pageCount > 0 }
        assertEquals(View.VISIBLE, pdf.binding.pdfView.visibility)
        assertEquals(View.GONE, pdf.binding.webView.visibility)
        // The toolbar action hands the file to DownloadManager; one request is expected.
        click(pdf.binding.toolbar.ivAction)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)

        click(details.binding.contentLayout)
        val image = Robolectric.buildActivity(ComplaintImageDisplayActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // The user's photo is shown in the WebView, loaded from the seeded file's URL.
        assertEquals(View.VISIBLE, image.binding.webView.visibility)
        assertTrue(shadowOf(image.binding.webView).lastLoadedUrl.endsWith("/Files/seed/meter-photo.png"))
    }

    @Test
    fun anAttachmentOfAnotherTypeIsDownloadedToo() {
        // Builds a file URL from the service base, for example base/Services/ becomes
        // base/Files/seed/meter-reading-guide.mp4.
        val url = server.baseUrl().replace("/Services/", "/Files/seed/meter-reading-guide.mp4")
        // The URL is passed straight in the extra, so no login or history is needed.
        val intent = Intent(app, ComplaintImageDisplayActivity::class.java).putExtra("complaintImageUrl", url)
        val screen = Robolectric.buildActivity(ComplaintImageDisplayActivity::class.java, intent).setup().get()
        click(screen.binding.toolbar.ivAction)
        assertEquals(1, shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
    }

    @Test
    fun aPhotoAttachedThroughTheAppIsShownFromTheHistory() {
        ComplaintSession.login()
        // The KYC route of the add-complaint screen, the same route RaiseComplaintTest uses.
        val intent = Intent(app, AddComplaintActivity::class.java).putExtra("isFromKYC", true)
        val screen = Robolectric.buildActivity(AddComplaintActivity::class.java, intent).setup().get()
        val photo = File(app.cacheDir, "document.jpg")
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The same gallery-then-crop path the meter reading test follows.
        click(screen.binding.trailingIcon)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // Gallery
        val gallery = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRequest = shadowOf(screen).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        shadowOf(screen).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        screen.binding.inputField.setText("My address proof is attached.")
        click(screen.binding.submitButton)
        // The screen finishes once the server has accepted the complaint.
        TestSupport.waitUntil { screen.isFinishing }

        // The history's newest complaint, then its user attachment.
        val list = Robolectric.buildActivity(GenerateTicketActivity::class.java).setup().get()
        val rows = list.binding.listCompInfo
        // Three rows: the two seeded complaints plus the new one.
        TestSupport.waitUntil { rows.adapter?.itemCount == 3 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 1080, 1920)
        // Row 0 is the newest complaint, the one just added.
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = Robolectric.buildActivity(ComplainDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        click(details.binding.contentLayout)
        val image = Robolectric.buildActivity(ComplaintImageDisplayActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, image.binding.webView.visibility)
        // The photo is shown from a .jpg URL and can be downloaded like the others.
        assertTrue(shadowOf(image.binding.webView).lastLoadedUrl.endsWith(".jpg"))
        click(image.binding.toolbar.ivAction)
        assertEquals(1, shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
    }
}
