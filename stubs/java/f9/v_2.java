package f9;

/** Stand-in for a play-services-measurement event parcel (not served) under its release-build name: its name. */
public final class v_2 {
    public final String name;

    public v_2(String name) {
        this.name = name;
    }
}
