/*
 * Declared as a fun interface, so Kotlin callers can pass a lambda.
 */
package callback

/** A screen that acts on every edit of a watched field (ActivityTextWatcher kind 1). */
fun interface ActionCallback {
    fun onAction()
}
