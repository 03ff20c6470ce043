package app.location

/** The last-location answer of LocationCheckTask: the same handler as LocationResultHandler. */
typealias LastLocationListener = LocationResultHandler
