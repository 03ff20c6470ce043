package w8;

/** Stand-in for the Maps SDK's marker-delegate stub holder (not served) under its release-build name; c is its class-initialisation marker. */
public final class b_2 {
    public static final int c = 0;
}
