package dc;

/** Stand-in: com.google.firebase.inject.Provider (not served) under its release-build name. */
public interface b_2 {
    Object get();
}
