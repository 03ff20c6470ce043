package app.sequence

import java.util.NoSuchElementException
import app.sequence.GeneratorSequence

/** Iterator over a generated sequence: the first item comes from the initial supplier, every further one from the previous item. */
class GeneratorIterator<T : Any>(val generator: GeneratorSequence<T>) : Iterator<T> {
    var nextValue: T? = null
    var state = -2 // -2 before the first item, -1 when the next item must be computed, 0 when done, 1 when an item is ready

    override fun hasNext(): Boolean {
        // Computes at most once per item; repeated hasNext calls reuse state 0 or 1 without
        // calling the generator.
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        // the last item is kept, the following one is computed from it
        val result = nextValue as T
        state = -1
        return result
    }

    fun computeNext() {
        nextValue = if (state == -2) generator.getInitialValue.invoke() else generator.getNextValue.invoke(nextValue!!)
        // A null result ends the sequence; state 0 is never left, so the generator is not called
        // again.
        state = if (nextValue == null) 0 else 1
    }
}
