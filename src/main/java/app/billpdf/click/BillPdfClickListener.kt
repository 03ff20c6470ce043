/*
 * Handles clicks on the bill PDF screen. Action 0 hides the keyboard and goes back; any other
 * value downloads the PDF at the activity's pdfUrl through DownloadManager. Both paths share the
 * activity's mLastClickTime to drop taps that come within 1000 ms of the last accepted one. The
 * download path checks the network, builds a request that saves into the app's external downloads
 * directory, enqueues it, and then registers a DownloadReceiver for the download-complete
 * broadcast.
 */
package app.billpdf.click

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.billPdf.BillPDFActivity
import app.home.CommonUtils
import util.AppUtils
import app.ui.callbacks.DownloadReceiver
import java.io.File
import java.util.Calendar

/**
 * Click handler for the bill PDF screen; [action] selects back navigation (0) or download.
 */
class BillPdfClickListener(
    @JvmField val activity: BillPDFActivity,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Throws a NullPointerException when the view is null, before any keyboard or
                // timing work.
                v!!
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The value that hideKeyboard returns is measured against the stored click time,
                // and a gap under 1000 ms ends the click with no navigation.
                if (CommonUtils.hideKeyboard(v, imm, 2) - activity.mLastClickTime < 1000) return
                activity.mLastClickTime = SystemClock.elapsedRealtime()
                activity.onBackPressed()
            }

            else -> {
                v!!
                AppUtils.hideKeyboard(activity, v)
                // The click time is only stamped once the network check passes, so repeated taps
                // while offline each show the toast.
                if (SystemClock.elapsedRealtime() - activity.mLastClickTime < 1000) return
                if (!AppUtils.isNetworkAvailable(activity)) AppUtils.showToastOfType(
                    activity, activity.resources.getString(
                        R.string.internet_connection
                    ), 0
                )
                else {
                    activity.mLastClickTime = SystemClock.elapsedRealtime()
                    // The file name comes from the current epoch milliseconds, giving names like
                    // Invoice_<millis>.pdf inside the app-specific Downloads folder.
                    val file = File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "Invoice_" + Calendar.getInstance().timeInMillis + ".pdf"
                    )
                    DownloadManager.Request(
                        Uri.parse(
                            activity.pdfUrl
                        )
                    ).apply {
                        setTitle("Invoice_" + Calendar.getInstance().timeInMillis + ".pdf")
                        allowScanningByMediaScanner()
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        setVisibleInDownloadsUi(true)
                        // The destination is a file: URI built from the absolute path of the file
                        // above.
                        setDestinationUri(
                            Uri.parse(
                                "file:" +
                                        file.absolutePath
                            )
                        )
                    }.let {
                        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).apply {
                            // These request settings are applied before enqueue(it) inside the
                            // same block, so they are in place when the request is submitted.
                            it.setMimeType("application/pdf")
                            it.setAllowedNetworkTypes(
                                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                            )
                            // apply hands on the manager, not enqueue's id: DownloadReceiver takes
                            // the manager and queries the id that each broadcast carries.
                            enqueue(it)
                        }.let {
                            // The receiver is kept on the activity field, so the instance
                            // registered below is the one the activity holds.
                            activity.downloadReceiver = DownloadReceiver(it, activity, 2)
                            val intentFilter =
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            // API 33 and later register through ReceiverCompat, and older versions
                            // call the activity's registerReceiver directly with the same filter.
                            if (Build.VERSION.SDK_INT >= 33)
                                ReceiverCompat.registerReceiver(
                                    activity,
                                    activity.downloadReceiver,
                                    intentFilter
                                )
                            else activity.registerReceiver(activity.downloadReceiver, intentFilter)
                        }
                    }
                }
            }
        }
    }
}
