package app.sequence

/**
 * Stand-in for kotlin.sequences.GeneratorSequence (internal in the stdlib) under its release-build
 * name: the first item comes from b, each further one from c applied to the item before; a null
 * ends the sequence.
 */
class f_2<T : Any>(val b: () -> T?, val c: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
