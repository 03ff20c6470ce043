/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics). Firebase is not served
 * here as a whole and its analytics need Google Play services, which Robolectric lacks, so this
 * project carries the members the app calls. No events are sent anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;

/** Analytics of the application; the app only switches data collection on. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context applicationContext;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** One instance per application; a new Application object gets a new one. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // Kept only in memory, so a new instance starts enabled again; the real setting persists
        // across app launches.
        collectionEnabled = enabled;
    }

    public boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
