/*
 * Downloads a PDF on a background thread and shows it in the owner's pdfView on the main thread.
 * doInBackground opens strings[0] and returns a buffered stream only for an HTTP 200 reply, and
 * null for any other code or an IOException. onPostExecute either reports the missing PDF or wraps
 * the stream in a PdfStreamSource and sets up a PdfViewConfigurator. Mode 0 takes the start page
 * from ComplaintImageDisplayActivity.pageIndex, and any other mode takes it from
 * BillPDFActivity.currentPage.
 */
package app.ui.callbacks

import android.os.AsyncTask
import app.pdf.PdfErrorHandler
import app.pdf.PdfStreamSource
import app.pdf.PdfViewConfigurator
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.billPdf.BillPDFActivity
import com.dalvaria.pngcustomer.ui.complaintImageDisplay.ComplaintImageDisplayActivity
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import util.AppUtils
import util.CustomToast

/**
 * The owner must match mode: 0 needs a ComplaintImageDisplayActivity and any other value needs a
 * BillPDFActivity, or the cast in onPostExecute throws ClassCastException.
 */
class PdfStreamLoader(
    private val owner: BaseNavActivity,
    private val mode: Int
) :
    AsyncTask<String, Void, InputStream>() {

    /**
     * Both mode branches do the same work. strings must hold at least one URL, because an empty
     * call throws outside the IOException catch.
     */
    override fun doInBackground(vararg strings: String): InputStream? {
        when (mode) {
            0 -> {
                var inputStream: InputStream? = null
                try {
                    val urlConnection: HttpURLConnection =
                        URL(strings[0]).openConnection() as HttpURLConnection
                    // Reading responseCode sends the request, and the body stream is opened only
                    // when the reply is 200.
                    if (urlConnection.responseCode === 200) {
                        inputStream = BufferedInputStream(urlConnection.inputStream)
                    }
                } catch (e: IOException) {
                    // inputStream is still null whenever the exception is thrown, so a failed
                    // connection always ends as null.
                    return inputStream
                }

                return inputStream
            }
            else -> {
                var inputStream: InputStream? = null
                try {
                    val urlConnection: HttpURLConnection =
                        URL(strings[0]).openConnection() as HttpURLConnection
                    if (urlConnection.responseCode === 200) {
                        inputStream = BufferedInputStream(urlConnection.inputStream)
                    }
                } catch (e: IOException) {
                    return inputStream
                }

                return inputStream
            }
        }
    }

    override fun onPostExecute(inputStream: InputStream?) {
        // No document (a reply other than 200, or no connection): the screen says so.
        if (inputStream == null) {
            owner.dismissProgress()
            AppUtils.showToastOfType(owner, owner.getString(R.string.pdf_not_available), CustomToast.TYPE_ERROR)
            return
        }

        when (mode) {
            0 -> {
                val activity = owner as ComplaintImageDisplayActivity
                val source = PdfStreamSource()
                source.inputStream = inputStream
                val configurator = PdfViewConfigurator(activity.binding.pdfView, source)
                // The view opens at the page the activity holds, and the activity itself receives
                // the page-change, load and render callbacks.
                configurator.page = activity.pageIndex
                configurator.onPageChange = activity
                configurator.swipeHorizontal = true
                configurator.onLoad = activity
                configurator.onPageError = PdfErrorHandler(activity)
                configurator.pinchZoom = 10
                configurator.onRender = activity
                configurator.antiAliasing = true
                // In both branches, configure() runs only after every field has been set.
                configurator.configure()
            }
            else -> {
                val activity = owner as BillPDFActivity
                val source = PdfStreamSource()
                source.inputStream = inputStream
                val configurator = PdfViewConfigurator(activity.binding.pdfView, source)
                configurator.page = activity.currentPage
                configurator.onPageChange = activity
                configurator.swipeHorizontal = true
                configurator.onLoad = activity
                configurator.onPageError = PdfErrorHandler(activity)
                configurator.pinchZoom = 10
                configurator.onRender = activity
                configurator.antiAliasing = true
                configurator.configure()
            }
        }

    }
}
