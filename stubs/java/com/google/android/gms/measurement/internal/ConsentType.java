package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's consent type (not served). */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
