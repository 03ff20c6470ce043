package app.navigation

import android.net.Uri
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures.Api33Ext5JavaImpl
import android.view.InputEvent

/**
 * Registers the [Uri] and [InputEvent] as a source with the measurement manager.
 */
suspend fun runHandleInputEvent(owner: Api33Ext5JavaImpl, uri: Uri, event: InputEvent) {
    // Suspends until the manager has registered the source for this URI.
    owner.mMeasurementManager.registerSource(uri, event)
}
