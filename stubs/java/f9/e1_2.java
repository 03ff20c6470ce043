package f9;

/** Stand-in for a play-services-measurement service handle (not served) under its release-build name: the service it stands for. */
public final class e1_2 {
    public final m1_2 service;

    public e1_2(m1_2 service) {
        this.service = service;
    }
}
