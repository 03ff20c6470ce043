package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri
import android.view.InputEvent

/**
 * Stand-in for the privacy-sandbox ads MeasurementManager (androidx.privacysandbox.ads, not
 * served): the calls the coroutine wrappers of app/navigation make: the API status, a trigger
 * registration, a source registration.
 */
abstract class MeasurementManager {
    abstract suspend fun getMeasurementApiStatus(): Any?
    abstract suspend fun registerTrigger(trigger: Uri)
    /**
     * inputEvent is non-null here, while the library's registerSource accepts null.
     */
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent)
}
