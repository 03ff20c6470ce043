package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * Stand-in for play-services-measurement's logs (not served), one logger per level and kind: error,
 * serviceError, internalError; warning, serviceWarning, internalWarning; info; debug; verbose.
 */
public final class MeasurementLogs {
    public final LevelLogger error = new LevelLogger(Log.ERROR);
    public final LevelLogger serviceError = new LevelLogger(Log.ERROR);
    public final LevelLogger internalError = new LevelLogger(Log.ERROR);
    public final LevelLogger warning = new LevelLogger(Log.WARN);
    public final LevelLogger serviceWarning = new LevelLogger(Log.WARN);
    public final LevelLogger internalWarning = new LevelLogger(Log.WARN);
    public final LevelLogger info = new LevelLogger(Log.INFO);
    public final LevelLogger debug = new LevelLogger(Log.DEBUG);
    public final LevelLogger verbose = new LevelLogger(Log.VERBOSE);
}
