/*
 * Closes whichever dialog it is attached to, whatever button was pressed; a null dialog is
 * ignored.
 */
package util

import android.content.DialogInterface

/** A dialog button that only closes the dialog. */
class DialogCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
