package f9;

/** Stand-in for play-services-measurement's component checks (not served) under its release-build name; t fails for a component that was never created. */
public final class e4_2 {
    public static void t(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
