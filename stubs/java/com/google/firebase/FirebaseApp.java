/*
 * Stand-in for Firebase's FirebaseApp (firebase-common). Firebase is not served here as a whole
 * (firebase-config is not served) and its services need Google Play services and a Firebase
 * project, which Robolectric lacks, so this project carries the members the app needs: the
 * default app and its context, on which the other Firebase stand-ins are built.
 */
package com.google.firebase;

import android.content.Context;

/**
 * The process' default Firebase app. It must be initialised with the application context before
 * any Firebase service is used; the services keep their state per app.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Sets up the default app for this application and returns it. A second call for the same
     * application returns the same app; a call from a new Application object (a new process, or a
     * new test) starts a fresh app, so no service state is carried over.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The real initializeApp(Context) returns any existing default app and gives null when no
        // options can be read from resources; this stub needs no options and replaces the app for
        // a new application context.
        if (defaultApp == null || defaultApp.applicationContext != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
