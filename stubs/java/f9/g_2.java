package f9;

/** Stand-in for play-services-measurement's consent source (not served) under its release-build name; zza encodes a source as one character (its ordinal digit). */
public enum g_2 {
    UNSET,
    API,
    MANIFEST,
    INITIALIZATION,
    TCF;

    public static char zza(g_2 source) {
        return (char) ('0' + source.ordinal());
    }
}
