/*
 * Stand-in for Google Play services' GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE under
 * its release-build name (f8.f_2.a): the minimum services version the app asks f8.e_2.b for.
 */
package f8;

public final class f_2 {
    public static final int a = 12451000;

    private f_2() {
    }
}
