package com.google.firebase.perf.session;

/** Stand-in for Firebase Performance's SessionManager (not served): one per process. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
