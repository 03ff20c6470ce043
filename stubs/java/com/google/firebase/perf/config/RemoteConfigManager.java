package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's RemoteConfigManager (not served): one per process. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
