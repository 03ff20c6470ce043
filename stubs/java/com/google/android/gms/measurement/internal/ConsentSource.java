package com.google.android.gms.measurement.internal;

/** Stand-in for play-services-measurement's consent source (not served); toChar encodes a source as one character (its ordinal digit). */
public enum ConsentSource {
    UNSET,
    API,
    MANIFEST,
    INITIALIZATION,
    TCF;

    public static char toChar(ConsentSource source) {
        return (char) ('0' + source.ordinal());
    }
}
