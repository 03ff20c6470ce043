package e0;

/** Stand-in for play-services-measurement's component-with-logs interface (not served) under its release-build name; c = its logs. */
public interface t_2 {
    f9.p0_2 c();
}
