package app.state

import app.flow.slot.Symbol
import kotlinx.coroutines.flow.Flow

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

/**
 * A flow that always has a current value: the part of StateFlow that ValueState implements (the
 * real interface also asks for a replay cache, and MutableStateFlow for compareAndSet, tryEmit
 * and subscriptionCount, which the copy does not have).
 */
interface ValueFlow : Flow<Any?> {
    val value: Any?
}

/** A ValueFlow whose value can be set. */
interface MutableValueFlow : ValueFlow {
    suspend fun emit(value: Any?)
}
