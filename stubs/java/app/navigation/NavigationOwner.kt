package app.navigation

import android.net.Uri
import android.view.InputEvent

/**
 * Stand-in for the owner object of the privacy-sandbox ads MeasurementManager coroutine wrappers
 * (androidx.privacysandbox.ads, not served): it holds the manager that the jobs of this package call.
 */
class NavigationOwner(@JvmField val repository: NavigationRepository)

/** The manager's calls the jobs use: the API status, a trigger registration, a source registration. */
interface NavigationRepository {
    suspend fun prefetchData(): Any?

    suspend fun openUri(uri: Uri)

    suspend fun handleInputEvent(uri: Uri, event: InputEvent)
}
