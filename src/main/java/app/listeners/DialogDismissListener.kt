/*
 * Click listener that dismisses the dialog it was given; kind is kept as a public property and
 * onClick does not read it.
 */
package app.listeners

import android.app.Dialog
import android.view.View

/** A dialog's dismiss button (kind 0: the later button of the update prompt). */
class DialogDismissListener(private val dialog: Dialog, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
