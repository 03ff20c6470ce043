package app.listener

/**
 * Stand-in for the tap tracker of the (unidentified) library TouchHandler kind 0 came from: the
 * handler keeps the time of the last tap and whether it belongs to a running sequence, and calls
 * onTap for every release. onTap hands the action whether this tap follows the previous one within
 * the handler's window (a multi-tap).
 */
open class TapTracker(private val action: (Boolean) -> Unit = {}) {
    var lastTapTime: Long = 0L
    var pressed: Boolean = false

    open fun onTap() {
        action(pressed)
    }
}
