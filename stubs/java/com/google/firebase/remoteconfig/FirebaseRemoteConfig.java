/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config). It is not served
 * by the Maven registry and could not reach its servers here, so this project carries the members
 * the app calls.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Remote Config of the default Firebase app. There is no Remote Config server to fetch from, so a
 * fetch brings nothing new and every value comes from the in-app defaults (set in code by the app,
 * or by a test through setDefaultsAsync). A key without a default reads as "" / false.
 */
public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;
    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** Remote Config of the default app; FirebaseApp.initializeApp must have run. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        return instance;
    }

    /**
     * Replaces the in-app defaults. Values are kept as text: a byte array as its characters,
     * anything else through toString (Boolean.FALSE becomes "false").
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return Tasks.forResult(null);
    }

    /** Completes at once: with no server there are no newer values to bring. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // minimumFetchIntervalInSeconds is ignored here; the real fetch skips the server call
        // while cached values are younger than it.
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched values are waiting to be made active. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        // Always false here; the real call answers true when fetched values were activated.
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** True for "1", "true", "t", "yes", "y" or "on" (any case); false otherwise. */
    public synchronized boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }
}
