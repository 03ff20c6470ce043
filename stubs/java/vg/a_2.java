package vg;

/** Stand-in: javax.inject.Provider (not on the class path) under its release-build name. */
public interface a_2 {
    Object get();
}
