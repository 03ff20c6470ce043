package qc;

/** Stand-in: Firebase Performance's ConfigResolver (not served) under its release-build name; e = getInstance (one per process). */
public final class a_2 {
    private static a_2 instance;

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
