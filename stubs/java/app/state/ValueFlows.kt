package app.state

import app.flow.slot.Symbol
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Stand-ins for the kotlinx-coroutines StateFlow types that ValueState (a copy of StateFlowImpl)
 * implements, and for the slot states of that copy (internal in the library).
 */

/** Slot state: the collector has seen the current value and is not suspended. */
@JvmField
val NONE: Any = Symbol("NONE")

/** Slot state: an update was posted that the collector has not yet taken. */
@JvmField
val PENDING: Any = Symbol("PENDING")

/** The slot type of the pool, which lives in app.flow.slot. */
typealias Slot = app.flow.slot.Slot

/** Receives each value a ValueFlow emits. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}

/** A flow that always has a current value; collecting it hands on to a real kotlinx FlowCollector. */
interface ValueFlow : Flow<Any?> {
    val value: Any?

    suspend fun collect(collector: ValueCollector)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        collect(ValueCollector { collector.emit(it) })
    }
}

/** A ValueFlow whose value can be set. */
interface MutableValueFlow : ValueFlow {
    suspend fun emit(value: Any?)
}
