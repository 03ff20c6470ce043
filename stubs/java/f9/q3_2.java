package f9;

/**
 * Stand-in for play-services-measurement's session tracker (not served) under its release-build
 * name: t its service, v() the persisted state, c() the logs, y() the event logger; x() and E()
 * are its thread and initialisation checks.
 */
public final class q3_2 {
    public Object t;
    public final z0_2 state = new z0_2();
    public final p0_2 logs = new p0_2();
    public final i2_2 events = new i2_2();

    public void x() {
    }

    public void E() {
    }

    public z0_2 v() {
        return state;
    }

    public p0_2 c() {
        return logs;
    }

    public i2_2 y() {
        return events;
    }
}
