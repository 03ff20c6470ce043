package x5;

/** Stand-in for a supplier interface under its release-build name: get() answers the held object. */
public interface b_2 {
    Object get();
}
