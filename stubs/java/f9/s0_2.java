package f9;

/** Stand-in for a play-services-measurement component (not served) under its release-build name: t its service; x() fails unless it was initialised. */
public class s0_2 {
    public Object t;
    public boolean initialized;

    public void x() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
