/*
 * Supplies Firebase Performance dependencies through a single Provider class, where id selects
 * what get() returns. Ids 0, 4 and 5 return the ConfigResolver, RemoteConfigManager and
 * SessionManager singletons. Ids 1, 2 and 3 return the module's app, installations and
 * remote-config provider fields, and any other id returns its transport factory provider. Every
 * result passes Dagger's checkNotNullFromProvides, so a null fails inside get() instead of later
 * at the point of use.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import dagger.internal.Preconditions;

import com.google.firebase.FirebaseApp;

import javax.inject.Provider;

/**
 * Provides the module's dependencies, selected by id.
 */
public final class SingletonProvider implements Provider {
    /**
     * Fixed at construction; any id outside 0 to 5, negative ids included, falls to the default
     * branch.
     */
    public final int id;
    public final FirebasePerformanceModule modules;

    /**
     * Several instances with different ids can share one module, each serving a single dependency.
     */
    public SingletonProvider(FirebasePerformanceModule module, int id) {
        this.id = id;
        this.modules = module;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // null check on the module
                this.modules.getClass();
                ConfigResolver instance = ConfigResolver.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 1: {
                // The field branches read the module on every call, so a field that is null at
                // that moment makes checkNotNullFromProvides throw NullPointerException.
                FirebaseApp dependency = (FirebaseApp) this.modules.firebaseApp;
                Preconditions.checkNotNullFromProvides(dependency);
                return dependency;
            }
            case 2: {
                FirebaseInstallationsApi dependency = (FirebaseInstallationsApi) this.modules.firebaseInstallations;
                Preconditions.checkNotNullFromProvides(dependency);
                return dependency;
            }
            case 3: {
                com.google.firebase.inject.Provider dependency = (com.google.firebase.inject.Provider) this.modules.remoteConfigComponentProvider;
                Preconditions.checkNotNullFromProvides(dependency);
                return dependency;
            }
            case 4: {
                // null check on the module
                this.modules.getClass();
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 5: {
                // null check on the module
                this.modules.getClass();
                SessionManager instance = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            default: {
                com.google.firebase.inject.Provider dependency = (com.google.firebase.inject.Provider) this.modules.transportFactoryProvider;
                Preconditions.checkNotNullFromProvides(dependency);
                return dependency;
            }
        }
    }
}
