/*
 * Wraps a Kotlin lambda as a dialog button listener.
 */
package util

import android.content.DialogInterface

/** A dialog button that runs the action it is given (kind 0). */
class DialogClickListener(val kind: Int, private val action: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog is not dismissed here and which is ignored; the action decides what happens
        // next.
        action()
    }
}
