/*
 * Holds one current value that any number of coroutines can collect, sending each collector the
 * latest value whenever it changes. A null value is stored as NULL_VALUE and turned back into null
 * when read or emitted. Each collector leases a slot from SlotPool and parks its continuation
 * there while it waits. updateState stores the new value under the monitor, then walks the slots
 * outside the lock, marking idle slots as pending or resuming parked collectors. The odd or even
 * value of version keeps concurrent updates from walking the slots at the same time.
 */
package app.state

import app.flow.slot.NULL_VALUE
import app.flow.slot.SlotPool
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class ValueState(initial: Any?) : SlotPool(), MutableValueFlow, ValueFlow {

    companion object {
        /**
         * Every read and write of the value goes through this updater, so collectors and the value
         * getter read it without taking the monitor.
         */
        val STATE_UPDATER: AtomicReferenceFieldUpdater<ValueState, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ValueState::class.java, Any::class.java, "_state"
            )
    }

    /**
     * Even when no update is notifying slots, and odd while updateState walks them. An update that
     * arrives during a walk adds 2, so version stays odd and the walker sees that it must repeat.
     */
    var version : Int = 0x0
    @Volatile
    private var _state: Any? = initial

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // One slot per collector; the finally block returns it to the pool on cancellation as well
        // as on error.
        val leaseSlot = allocateSlot() as Slot
        var valueCache: Any? = null
        try {
            while (true) {
                val currentState = STATE_UPDATER[this]
                val context = coroutineContext
                // Checked on every pass so that a cancelled collector leaves the loop even when it
                // never actually suspends.
                val job = context[Job]
                if (job != null)
                    if (!job.isActive)
                        throw job.getCancellationException()
                // valueCache is null before the first emission, so the first pass always emits.
                // After that, a state equal to the last emitted one is skipped, so several quick
                // updates may reach the collector as only the latest value.
                val isReEmit = valueCache == null || valueCache != currentState
                if (isReEmit) {
                    collector.emit(if (currentState === NULL_VALUE) null else currentState)
                    valueCache = currentState
                }
                // Consume a posted update, or suspend until the next one is posted
                if (Slot.STATE_UPDATER.getAndSet(leaseSlot, NONE) === PENDING) continue
                // Parks the continuation in the slot by swapping NONE for it. If the swap fails
                // because an updater changed the slot in the meantime, the coroutine resumes at
                // once instead of waiting.
                suspendCancellableCoroutine<Unit> { cont ->
                    while (true) {
                        if (Slot.STATE_UPDATER.compareAndSet(leaseSlot, NONE, cont)) break
                        if (Slot.STATE_UPDATER[leaseSlot] !== NONE) {
                            cont.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            freeSlot(leaseSlot)
        }
    }

    override fun createSlot() = Slot()
    /**
     * The backing array starts with room for two slots.
     */
    override fun createSlotArray() = arrayOfNulls<Slot>(0x2)
    /**
     * Never actually suspends; it delegates straight to updateState.
     */
    override suspend fun emit(value: Any?) = updateState(value)

    fun updateState(expect: Any?) {
        val newValue = expect ?: NULL_VALUE
        var curSequence = 0x0
        var array: Array<*>? = null
        synchronized(this) {
            // Compared with equals, so setting an equal value changes nothing and wakes no
            // collector.
            if (STATE_UPDATER[this] == newValue) return
            STATE_UPDATER[this] = newValue
            curSequence = version
            if (curSequence and 0x1 != 0x0) {
                // Another update is notifying the slots; it will run once more
                version = curSequence + 0x2
                return
            }
            // Makes version odd to claim the notification walk, and takes a snapshot of the slot
            // array to iterate outside the lock.
            curSequence += 0x1
            version = curSequence
            array = slots
        }
        do {
            val arrayNonNull = array
            // For each slot: null is skipped and PENDING is left alone. NONE becomes PENDING, so
            // the collector's next getAndSet sees the update. A parked continuation is swapped for
            // NONE and then resumed. A failed compareAndSet reads the slot again.
            val lambda = { slot: Any? ->
                if (slot != null) {
                    val slotNonNull = slot as Slot
                    while (true) {
                        val slotState = Slot.STATE_UPDATER[slotNonNull]
                        if (slotState == null || slotState === PENDING) break
                        if (slotState === NONE) {
                            if (Slot.STATE_UPDATER.compareAndSet(slotNonNull, slotState, PENDING)) break
                        } else if (Slot.STATE_UPDATER.compareAndSet(slotNonNull, slotState, NONE)) {
                            // A collector is suspended on this slot: wake it up
                            @Suppress("UNCHECKED_CAST")
                            (slotState as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
                Unit
            }
            if (arrayNonNull != null) {
                arrayNonNull.forEach(lambda)
            }
            // If no update arrived during the walk, version becomes even again and the call
            // returns; otherwise the walk repeats with a fresh snapshot. For example, version goes
            // 0 to 1, a concurrent update raises it to 3, the recheck sees 3 ≠ 1, walks again, and
            // finishes at 4.
            synchronized(this) {
                if (version == curSequence) {
                    version = curSequence + 0x1
                    return
                }
                array = slots
                curSequence = version
            }
        } while (true)
    }

    override val value: Any?
        get() {
            val state = STATE_UPDATER[this]
            return if (state === NULL_VALUE) null else state
        }
}
