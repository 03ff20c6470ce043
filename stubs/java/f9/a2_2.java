package f9;

/** Stand-in for play-services-measurement's consent codec (not served) under its release-build name: e decodes a status from its one-character form (its ordinal digit). */
public final class a2_2 {
    public static c2_2 e(char c) {
        int ordinal = c - '0';
        return ordinal >= 0 && ordinal < c2_2.values().length ? c2_2.values()[ordinal] : c2_2.UNINITIALIZED;
    }
}
