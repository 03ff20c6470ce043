package com.google.android.gms.measurement.internal;

/** Stand-in for a play-services-measurement service handle (not served): the service it stands for. */
public final class MeasurementServiceHandle {
    public final MeasurementService service;

    public MeasurementServiceHandle(MeasurementService service) {
        this.service = service;
    }
}
