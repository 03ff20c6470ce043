/*
 * Builds the view parts of the self-billing help dialog: the inflated root ConstraintLayout and
 * its image view, bundled together in ImageLayoutParts.
 */
package app.meterreading

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ImageLayoutParts
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.ui.selfBill.SelfBillingActivity

/**
 * Inflates the self-billing help dialog (a sample photo of a meter) with the activity's inflater.
 * kind 0 is the only one used.
 */
class SelfBillBindingFactory(private val activity: SelfBillingActivity, private val kind: Int) {
    fun createBinding(): ImageLayoutParts {
        // Inflated with no parent and not attached, so no root's layout params apply; a root of
        // any other class fails the cast.
        val container = activity.layoutInflater.inflate(R.layout.dialog_self_billing_help, null, false) as ConstraintLayout
        return ImageLayoutParts(container, container.findViewById<AppCompatImageView>(R.id.image))
    }
}
