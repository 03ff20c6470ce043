package f9;

/** Stand-in for play-services-measurement's flag-value supplier (not served): b() answers the value. */
public interface e0_2 {
    Object b();
}
