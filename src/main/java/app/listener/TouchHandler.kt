/*
 * A touch listener whose behaviour is chosen by kind, with handler cast to the type that kind
 * needs: TapTracker for 0, ConfirmDialog for 1, and a no-argument function otherwise. Kind 0
 * tracks tap sequences on finger lift and never consumes the event. Kind 1 dismisses the dialog on
 * every event. The rest run the function when an up event falls within the EditText's end-side
 * compound padding.
 */
package app.listener

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import dialog.ConfirmDialog

class TouchHandler(val kind: Int, val handler: Any) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean { return when (kind) {

        0 -> { (handler as TapTracker).let { self ->

            when (event.action) {

                MotionEvent.ACTION_UP -> {

                    val delta = System.currentTimeMillis() - self.lastTapTime

                    // A tap more than 300 ms after the previous one does not continue the sequence
                    if (delta !in 0L..300L) {

                        // Example: a gap of 450 ms clears pressed before onTap, while a gap of 200
                        // ms keeps it true from the last tap.
                        self.pressed = false

                    }

                    self.onTap()
                    self.pressed = true

                    self.lastTapTime = System.currentTimeMillis()
                }
            }

            false
        }}

        1 -> { (handler as ConfirmDialog).let {

            it.dismiss()

            true
        }}

        else -> {
            if (event.action == MotionEvent.ACTION_UP) {

                val editText = v as EditText

                // The end edge is on the left in right-to-left layouts
                val rtl = editText.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val endEdge = if (rtl) editText.left else editText.right

                if (if (rtl) event.rawX <= endEdge + editText.getCompoundPaddingEnd() else event.rawX >= endEdge - editText.getCompoundPaddingEnd()) {

                    (handler as Function0<*>).invoke()
                    return true
                }
            }
            false
        }
    }
}
}
