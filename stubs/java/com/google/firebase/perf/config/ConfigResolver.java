package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's ConfigResolver (not served): getInstance answers the one per process. */
public final class ConfigResolver {
    private static ConfigResolver instance;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }
}
