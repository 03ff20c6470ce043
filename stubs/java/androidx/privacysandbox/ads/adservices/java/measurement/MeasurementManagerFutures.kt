package androidx.privacysandbox.ads.adservices.java.measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/**
 * Stand-in for the privacy-sandbox ads MeasurementManagerFutures (androidx.privacysandbox.ads, not
 * served): only its implementation class, which holds the manager that the jobs of app/navigation
 * call.
 */
abstract class MeasurementManagerFutures {
    /**
     * Has none of the library's future-returning calls and does not extend
     * MeasurementManagerFutures; it only holds the manager.
     */
    class Api33Ext5JavaImpl(@JvmField val mMeasurementManager: MeasurementManager)
}
