package f9;

/** Stand-in for a play-services-measurement component with logs (not served) under its release-build name: D its context value, c() its logs. */
public final class g1_2 implements e0.t_2 {
    public Object D;
    public final p0_2 logs = new p0_2();

    @Override
    public p0_2 c() {
        return logs;
    }
}
