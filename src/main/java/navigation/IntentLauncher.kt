/*
 * Starts the bill PDF screen with the link under "pdfUrl" and a slide transition.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.billPdf.BillPDFActivity

/** Opens screens that take a link. */
object IntentLauncher {

    /** The bill PDF screen for the PDF at url. */
    @JvmStatic
    fun openBillPdf(activity: Activity?, url: String) {
        // activity must not be null; the !! throws before anything starts.
        activity!!.startActivity(Intent(activity, BillPDFActivity::class.java).putExtra("pdfUrl", url))
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
