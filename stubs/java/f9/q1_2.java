package f9;

/** Stand-in for a play-services-measurement client component (not served) under its release-build name: b its service. */
public final class q1_2 {
    public final m1_2 b;

    public q1_2(m1_2 service) {
        this.b = service;
    }
}
