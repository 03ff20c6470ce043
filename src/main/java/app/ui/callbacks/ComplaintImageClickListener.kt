/*
 * Handles taps on the complaint image screen. With mode 0, a tap that passes the debounce check
 * leaves the screen through onBackPressed. With any other mode, it downloads activity.imageUrl
 * through DownloadManager. Both branches read and write activity.lastClickTime to drop repeated
 * taps. The download branch picks a file name and MIME type from the URL's type, stores that type
 * in activity.anyMimeType and enqueues the request, then registers a new DownloadReceiver, kept in
 * activity.receiver, for download-complete broadcasts.
 */
package app.ui.callbacks

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.home.CommonUtils
import app.receiver.ReceiverRegistrar
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.complaintImageDisplay.ComplaintImageDisplayActivity
import util.AppUtils
import java.io.File
import java.util.Calendar

/**
 * Only mode 0 is treated specially; every other value takes the download branch.
 */
class ComplaintImageClickListener(
    private val activity: ComplaintImageDisplayActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 ignores the tap when hideKeyboard's returned value is less than 1000 past
                // activity.lastClickTime, a field shared with the download branch.
                if (CommonUtils.hideKeyboard(
                        v!!,
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager,
                        2
                    ) - activity.lastClickTime < 1000L
                ) {
                    return
                }
                // The stored value comes from elapsedRealtime, the same clock the download branch
                // compares against.
                activity.lastClickTime = SystemClock.elapsedRealtime()
                activity.onBackPressed()
            }
            else -> {
                // The keyboard is hidden before the debounce check, so even a tap that is dropped
                // still hides it.
                AppUtils.hideKeyboard(activity, v!!)

                // Taps less than one second apart are dropped: with lastClickTime at 5000 ms, a
                // tap at 5600 gives 600 < 1000 and returns, while a tap at 6200 goes on.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) return
                activity.lastClickTime = SystemClock.elapsedRealtime()

                // The time is already stored at this point, so after the no-connection toast
                // another tap within a second is still ignored.
                if (!AppUtils.isNetworkAvailable(activity)) {
                    AppUtils.showToastOfType(
                        activity, activity.resources.getString(
                        R.string.internet_connection
                    ), 0)
                } else {
                    var destination: File? = null
                    val request = DownloadManager.Request(Uri.parse(activity.imageUrl))
                    // The type is read from the URL itself, and activity.imageUrl must be non-null
                    // here or the !! throws.
                    if (ComplaintImageDisplayActivity.getMimeType(activity.imageUrl!!) == activity.pdfMimeType) {
                        destination = File(
                            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            "Complaint_" + Calendar.getInstance().timeInMillis + ".pdf"
                        )
                        request.setTitle("Complaint_" + Calendar.getInstance().timeInMillis + ".pdf")
                        // This value is what setMimeType sends with the request further down.
                        activity.anyMimeType = activity.pdfMimeType
                    } else {
                        // PNG, JPEG and JPG are all saved with a .jpg name. Only PDF and these
                        // three types set a destination; any other type is left to DownloadManager,
                        // which names it and saves it in its default place.
                        if (ComplaintImageDisplayActivity.getMimeType(activity.imageUrl!!) in listOf("image/png", "image/jpeg", "image/jpg")) {
                            destination = File(
                                activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                "IMG_" + Calendar.getInstance().timeInMillis + ".jpg"
                            )
                            request.setTitle("IMG_" + Calendar.getInstance().timeInMillis + ".jpg")
                            activity.anyMimeType = activity.imageMimeType
                        }
                    }

                    request.allowScanningByMediaScanner()
                    // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification shows while
                    // the file downloads and stays after it finishes.
                    request.setNotificationVisibility(1)
                    request.setVisibleInDownloadsUi(true)
                    // A chosen file becomes a file: URI under the app's external Downloads folder;
                    // with no chosen file, null is passed.
                    request.setDestinationUri(destination?.let { Uri.parse("file:" + it.absolutePath) })
                    val manager =
                        activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // For a type that is neither PDF nor one of the three image types, anyMimeType
                    // keeps whatever value the activity already held.
                    request.setMimeType(activity.anyMimeType)
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    manager.enqueue(request)
                    // Every download tap builds and registers a fresh receiver and replaces the
                    // reference held in activity.receiver.
                    activity.receiver = DownloadReceiver(manager, activity, 0)
                    val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    // On API 33 and above, registration goes through ReceiverRegistrar; older
                    // versions register directly on the activity.
                    if (Build.VERSION.SDK_INT >= 33)
                        ReceiverRegistrar.registerReceiver(
                            activity, activity.receiver, intentFilter
                        )
                    else
                        activity.registerReceiver(activity.receiver, intentFilter)
                }
            }
        }
    }
}
