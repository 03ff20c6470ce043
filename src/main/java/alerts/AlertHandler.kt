/*
 * Lets ForceUpdateCheck pass the update link to its owner screen, which decides how the prompt
 * looks.
 */
package alerts

/**
 * A screen that can put the force-update prompt in front of the user: the info form (one button,
 * the update must be taken) or the confirm form (update or dismiss). The argument is the link to
 * the update.
 */
interface AlertHandler {
    fun showInfoDialog(info: String)

    fun showConfirmDialog(info: String)
}
