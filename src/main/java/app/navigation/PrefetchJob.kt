package app.navigation

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures.Api33Ext5JavaImpl

/** Returns the measurement manager's API status. */
suspend fun runPrefetch(owner: Api33Ext5JavaImpl): Any? =
    owner.mMeasurementManager.getMeasurementApiStatus()
