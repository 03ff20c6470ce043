package app.flow.slot

/**
 * Stand-in for kotlinx-coroutines' NULL symbol (internal in the library): the state a ValueState
 * stores for a null value, since its atomic updater cannot tell a stored null from "unset".
 */
@JvmField
val NULL_VALUE: Any = Symbol("NULL")

/** A named marker object, compared by identity. */
class Symbol(private val name: String) {
    override fun toString() = "<$name>"
}
