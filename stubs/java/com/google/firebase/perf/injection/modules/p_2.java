package com.google.firebase.perf.injection.modules;

/**
 * Stand-in for Firebase Performance's FirebasePerformanceModule (not served) under its release-build
 * name (kc.p_2 is taken by the toolbar binding here): the objects it was built with. t FirebaseApp,
 * u FirebaseInstallationsApi, v the remote-config component provider, w the transport factory provider.
 */
public final class p_2 {
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;

    public p_2(Object firebaseApp, Object installations, Object remoteConfigProvider, Object transportFactoryProvider) {
        this.t = firebaseApp;
        this.u = installations;
        this.v = remoteConfigProvider;
        this.w = transportFactoryProvider;
    }
}
