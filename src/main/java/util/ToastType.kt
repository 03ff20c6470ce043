/*
 * Plain int codes, so any other int can be passed where a type is expected.
 */
package util

/** The toast types of AppUtils.showToastOfType. */
object ToastType {
    const val SUCCESS = 1
    const val WARNING = 2
    const val ERROR = 3
}
