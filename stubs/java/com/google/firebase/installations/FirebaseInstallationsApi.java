package com.google.firebase.installations;

/** Stand-in for Firebase's FirebaseInstallationsApi (not served); no member is called here. */
public interface FirebaseInstallationsApi {
}
