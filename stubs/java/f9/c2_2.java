package f9;

/** Stand-in for play-services-measurement's consent status (not served) under its release-build name. */
public enum c2_2 {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
