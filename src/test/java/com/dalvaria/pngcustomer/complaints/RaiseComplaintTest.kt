/*
 * Raises KYC complaints with a PDF attached through the document chooser, on a server that starts
 * with two seeded complaints. openWithPdf registers the app's FileProvider, logs in, writes a PDF
 * of the requested size and returns it to the screen as a content URI. One test checks that the
 * complaint and its file reach the server; the other checks the 2MB limit and the empty-text
 * error.
 */
package com.dalvaria.pngcustomer.complaints

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.complaints.ComplaintSession.click
import com.dalvaria.pngcustomer.ui.addComplaint.AddComplaintActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RaiseComplaintTest {
    private val server = TestSupport.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Kept in filesDir, which the FileProvider serves from.
     */
    private val pdf = File(app.filesDir, "kyc.pdf")

    @After
    fun tearDown() = server.stop()

    /** Opens the screen as the KYC route does and attaches a PDF of the given size through the chooser. */
    private fun openWithPdf(size: Int): AddComplaintActivity {
        // Logging in first stores the complaint types and key the screen reads when it opens.
        ComplaintSession.login()
        // The app's file provider, as Android installs it (Robolectric does not).
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.getProviderInfo(ComponentName(app, FileProvider::class.java), PackageManager.GET_META_DATA))
        val intent = Intent(app, AddComplaintActivity::class.java).putExtra("isFromKYC", true)
        val screen = Robolectric.buildActivity(AddComplaintActivity::class.java, intent).setup().get()
        // A PDF header followed by `size` filler bytes; 1024 gives 1033 bytes in all.
        pdf.writeBytes("%PDF-1.4\n".toByteArray() + ByteArray(size) { 'x'.code.toByte() })
        click(screen.binding.trailingIcon)
        // Item 2 is the document picker, which must start an ACTION_GET_CONTENT request.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2) // Document
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The authority must match the provider registered above. The content URI makes the screen
        // read the file through the content resolver, as it would from a real chooser.
        val uri = FileProvider.getUriForFile(app, "com.dalvaria.pngcustomer.provider", pdf)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        TestSupport.waitUntil { true }
        return screen
    }

    @Test
    fun aKycComplaintWithItsPdfReachesTheServer() {
        val screen = openWithPdf(1024)
        // The KYC route preselects type index 5, which reaches the server as type 5.
        assertEquals(5, screen.selectedTypeIndex)
        assertEquals("kyc.pdf", screen.binding.helperText.text.toString())
        screen.binding.inputField.setText("Please correct the address on my connection.")
        click(screen.binding.submitButton)
        TestSupport.waitUntil { screen.isFinishing }

        // Picks the complaint by its text, because the two seeded complaints are stored for the
        // same consumer.
        val complaint = server.complaints(10000001).single { it.text() == "Please correct the address on my connection." }
        assertEquals(5L, complaint.typeId())
        // The stored file must be byte-for-byte the PDF that was picked.
        assertArrayEquals(pdf.readBytes(), complaint.files().single().bytes())
        assertEquals("Open", complaint.status())
    }

    @Test
    fun emptyTextAndALargePdfAreRefused() {
        // 3 × 1024 × 1024 = 3,145,728 bytes plus the 9-byte header, which is over 2MB, so the file
        // is refused and filePath stays empty.
        val screen = openWithPdf(3 * 1024 * 1024)
        assertEquals("Size is not greater than 2MB", TestSupport.latestToastText())
        assertEquals("", screen.filePath)
        click(screen.binding.submitButton)
        assertEquals("Please Write Your Complaint", screen.binding.inputField.error?.toString())
        // The count stays at the two seeded complaints.
        assertEquals(2, server.complaints(10000001).size)
    }
}
