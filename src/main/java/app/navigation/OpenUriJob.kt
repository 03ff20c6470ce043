package app.navigation

import android.net.Uri

/**
 * Passes the [Uri] to the repository.
 */
suspend fun runOpenUri(owner: NavigationOwner, uri: Uri) {
    // Suspends until the repository has handled the URI; nothing is returned.
    owner.repository.openUri(uri)
}
