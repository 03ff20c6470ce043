package com.google.firebase.perf.injection.modules;

/**
 * Stand-in for Firebase Performance's FirebasePerformanceModule (not served): the objects it was built
 * with: the FirebaseApp, the FirebaseInstallationsApi, the remote-config component provider and the
 * transport factory provider.
 */
public final class FirebasePerformanceModule {
    public final Object firebaseApp;
    public final Object firebaseInstallations;
    public final Object remoteConfigComponentProvider;
    public final Object transportFactoryProvider;

    public FirebasePerformanceModule(Object firebaseApp, Object installations, Object remoteConfigProvider, Object transportFactoryProvider) {
        this.firebaseApp = firebaseApp;
        this.firebaseInstallations = installations;
        this.remoteConfigComponentProvider = remoteConfigProvider;
        this.transportFactoryProvider = transportFactoryProvider;
    }
}
