package f9;

/**
 * Stand-in for play-services-measurement's central service object (not served) under its
 * release-build name: G its clock, A its main component, j() whether measurement is enabled, o()
 * the app-instance identity, b0() the worker-thread check.
 */
public final class m1_2 {
    public final Object G = new Object();
    public s0_2 A;
    public boolean enabled = true;
    private final Identity identity = new Identity();

    public boolean j() {
        return enabled;
    }

    public Identity o() {
        return identity;
    }

    public void b0() {
    }

    /** The app-instance identity; G() starts a new one. */
    public static final class Identity {
        public int resets;

        public void G() {
            resets++;
        }
    }
}
