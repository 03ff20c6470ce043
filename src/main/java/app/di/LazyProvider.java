/*
 * Wraps a Provider so its get runs at most once; the first result is cached in value and returned
 * by every later call.
 */
package app.di;

import com.google.firebase.inject.Provider;

public final class LazyProvider implements Provider {
    public volatile Object value = LazyProvider.UNINITIALIZED;
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;

    public LazyProvider(Provider delegate) {
        this.provider = delegate;
    }

    @Override
    public Object get() {
        // Double-checked locking; the delegate is dropped once its value is cached.
        Object local = this.value;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = this.value;
                if (local == UNINITIALIZED) {
                    // If provider.get throws, value stays UNINITIALIZED and provider is kept, so
                    // the next call tries again; a null result still counts as cached.
                    this.value = (local = provider.get());
                    this.provider = null;
                }
            }
        }

        return local;
    }
}
