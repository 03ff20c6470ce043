package f9;

/** Stand-in for play-services-measurement's consent type (not served) under its release-build name. */
public enum z1_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
