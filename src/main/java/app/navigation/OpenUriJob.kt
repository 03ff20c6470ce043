package app.navigation

import android.net.Uri
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures.Api33Ext5JavaImpl

/**
 * Registers the [Uri] as a trigger with the measurement manager.
 */
suspend fun runOpenUri(owner: Api33Ext5JavaImpl, uri: Uri) {
    // Suspends until the manager has registered the trigger; nothing is returned.
    owner.mMeasurementManager.registerTrigger(uri)
}
