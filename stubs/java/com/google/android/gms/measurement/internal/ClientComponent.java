package com.google.android.gms.measurement.internal;

/** Stand-in for a play-services-measurement client component (not served): service its service. */
public final class ClientComponent {
    public final MeasurementService service;

    public ClientComponent(MeasurementService service) {
        this.service = service;
    }
}
