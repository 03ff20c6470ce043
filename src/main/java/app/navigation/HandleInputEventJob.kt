package app.navigation

import android.net.Uri
import android.view.InputEvent

/**
 * Passes the [Uri] and [InputEvent] to the repository.
 */
suspend fun runHandleInputEvent(owner: NavigationOwner, uri: Uri, event: InputEvent) {
    // Suspends until the repository has handled the input event for this URI.
    owner.repository.handleInputEvent(uri, event)
}
