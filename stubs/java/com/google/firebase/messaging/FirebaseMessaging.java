/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging). The real library
 * makes its token through Google Play services and a Firebase project, which Robolectric lacks, and
 * it needs the real FirebaseApp, which the other (unserved) Firebase parts here replace; so this
 * project carries the members the app calls.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Messaging for the default Firebase app. The device token is made once per install (a random
 * UUID) and kept in the "com.google.firebase.messaging" preferences, beside the auto-init flag.
 */
public final class FirebaseMessaging {
    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String AUTO_INIT = "auto_init";
    private static final String TOKEN = "token";
    private static FirebaseMessaging instance;
    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    /** Messaging of the default app; FirebaseApp.initializeApp must have run. */
    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    private SharedPreferences preferences() {
        return app.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Whether a token is made without being asked for; on unless switched off. */
    public boolean isAutoInitEnabled() {
        // The real default comes from the manifest and the data-collection setting when nothing
        // was set; here it is simply true.
        return preferences().getBoolean(AUTO_INIT, true);
    }

    public void setAutoInitEnabled(boolean enabled) {
        preferences().edit().putBoolean(AUTO_INIT, enabled).apply();
    }

    /** This install's device token, made on first use; the task is already complete. */
    public synchronized Task<String> getToken() {
        SharedPreferences preferences = preferences();
        String token = preferences.getString(TOKEN, null);
        if (token == null) {
            // The real getToken gets its token from the messaging backend; here a random UUID made
            // locally stands in.
            token = UUID.randomUUID().toString();
            preferences.edit().putString(TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }
}
