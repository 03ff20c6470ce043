package app.flow.slot

import app.state.NONE
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * Stand-in for kotlinx-coroutines' StateFlowSlot (internal in the library): one collector's slot in
 * a SlotPool. Its state is null while free, NONE while its collector is idle, PENDING while an
 * update waits for it, or the continuation of its suspended collector.
 */
class Slot {
    @Volatile
    @JvmField
    var _state: Any? = null

    /** Takes the slot for a new collector; false when another collector holds it. */
    fun allocate(pool: SlotPool): Boolean {
        if (_state != null) return false
        _state = NONE
        return true
    }

    /** Frees the slot; no continuation has to be resumed for a state slot, so the array is empty. */
    fun free(pool: SlotPool): Array<Continuation<Unit>?> {
        _state = null
        return arrayOf()
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<Slot, Any> =
            AtomicReferenceFieldUpdater.newUpdater(Slot::class.java, Any::class.java, "_state")
    }
}
