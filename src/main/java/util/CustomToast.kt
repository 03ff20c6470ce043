/*
 * A Toast whose text lives in a custom view. setText looks up the textToast TextView inside
 * toastView, which AppUtils.showToast sets, and throws while toastView is still null. The
 * companion holds the duration and type constants.
 */
package util

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dalvaria.pngcustomer.R

class CustomToast(private val mContext: Context): Toast(mContext) {
    companion object {
        const val DEFAULT_DURATION = 0

        // The toast types of AppUtils.showToast (1 success, 2 warning, 3 error, other info) and
        // the names some screens read them under.
        const val WARNING = 2
        const val ERROR = 3
        const val TYPE_ERROR = 3
        const val defaultType = 0
        const val toastType = 0
        const val duration = DEFAULT_DURATION
    }
    var toastView: View? = null

    /**
     * Resolves the resource to a string and passes it through the CharSequence overload.
     */
    override fun setText(resId: Int) {
        val text = mContext.getString(resId)
        setText(text)
    }

    override fun setText(s: CharSequence) {
        val responseView = toastView ?: throw RuntimeException("This Toast was not created with Toast.makeText()")
        val tv = responseView.findViewById<View>(R.id.textToast) as TextView
        tv.text = s
    }
}
