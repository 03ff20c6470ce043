/*
 * Logs a page that fails to render at error level, tagged with the activity's simple class name
 * and with the throwable's stack trace.
 */
package app.pdf

import android.util.Log
import app.ui.base.BaseNavActivity
import com.github.pdfviewer.listener.OnPageErrorListener

/** A page the viewer cannot show: logged, the other pages stay readable. */
class PdfErrorHandler(private val activity: BaseNavActivity) : OnPageErrorListener {

    override fun onPageError(page: Int, t: Throwable?) {
        Log.e(activity.javaClass.simpleName, "Cannot load page $page", t)
    }
}
