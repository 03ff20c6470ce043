package app.sequence

/**
 * Stand-in for kotlin.sequences.GeneratorSequence (private in the stdlib): the first item comes
 * from getInitialValue, each further one from getNextValue applied to the item before; a null
 * ends the sequence.
 */
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
