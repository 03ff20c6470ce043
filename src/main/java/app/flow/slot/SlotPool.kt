package app.flow.slot

import kotlin.coroutines.resume

abstract class SlotPool {
    @JvmField
    var slots: Array<Slot?>? = null
    @JvmField
    var count = 0
    @JvmField
    var cursor = 0

    /**
     * Creates the initial slot array.
     */
    abstract fun createSlotArray(): Array<Slot?>

    /**
     * Creates a single slot.
     */
    abstract fun createSlot(): Slot

    /**
     * Allocates a free slot, doubling the slot array when every slot is taken.
     *
     * **NOTE: This method is thread-safe.**
     */
    fun allocateSlot(): Slot {
        var slot: Slot
        synchronized(this) {
            // The array is created lazily on first use and doubles once count reaches its size, so
            // 4 used of 4 grows to 8. The new entries start null and are filled at 115.
            val slots: Array<Slot?> = when (val current = this.slots) {
                null -> createSlotArray().also { this.slots = it }
                else -> if (count >= current.size) {
                    current.copyOf(2 * current.size).also { this.slots = it }
                } else current
            }
            // Search from the cursor, wrapping around, until a slot accepts the allocation
            var index = cursor
            do {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                if (++index >= slots.size) index = 0
            } while (!slot.allocate(this))
            cursor = index
            count++
        }
        return slot
    }

    /**
     * Frees the given [slot].
     *
     * **NOTE: This method is thread-safe.**
     */
    fun freeSlot(slot: Slot) {
        // Release the slot under the lock, then resume the returned continuations after unlocking
        synchronized(this) {
            count--
            if (count == 0) {
                // An empty pool restarts its searches from index 0.
                cursor = 0
            }
            slot.free(this)
        }.forEach { it?.resume(Unit) }
    }
}
