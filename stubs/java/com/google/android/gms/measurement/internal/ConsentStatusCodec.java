package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's consent codec (not served): decode reads a status from its one-character form (its ordinal digit). */
public final class ConsentStatusCodec {
    public static ConsentStatus decode(char c) {
        int ordinal = c - '0';
        return ordinal >= 0 && ordinal < ConsentStatus.values().length ? ConsentStatus.values()[ordinal] : ConsentStatus.UNINITIALIZED;
    }
}
