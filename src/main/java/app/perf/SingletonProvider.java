package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import ec.e_2;

import com.google.firebase.perf.injection.modules.p_2;

import dagger.internal.Preconditions;

import va.f_2;

import javax.inject.Provider;

/**
 * Provides the module's dependencies, selected by id.
 */
public final class SingletonProvider implements Provider {
    /**
     * Picks what get() returns. Ids 0 to 5 have their own cases. Every other value, including a
     * negative one, falls to the default branch.
     */
    public final int id;
    public final p_2 modules;

    public SingletonProvider(p_2 module, int id) {
        this.id = id;
        this.modules = module;
    }

    /**
     * Works it out afresh on each call. Ids 1, 2, 3 and the default cast a module field, and throw
     * ClassCastException if that field holds another type.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // null check on the module
                this.modules.getClass();
                // The static getter is reached only after the getClass() call above.
                qc.a_2 instance = qc.a_2.e();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 1: {
                f_2 dependency = (f_2) this.modules.t;
                Preconditions.checkNotNullFromProvides(dependency);
                return dependency;
            }
            case 2: {
                e_2 dependency = (e_2) this.modules.u;
                Preconditions.checkNotNullFromProvides(dependency);
                return dependency;
            }
            case 3: {
                dc.b_2 dependency = (dc.b_2) this.modules.v;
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
                dc.b_2 dependency = (dc.b_2) this.modules.w;
                Preconditions.checkNotNullFromProvides(dependency);
                return dependency;
            }
        }
    }
}
