/*
 * Stands in for a Provider known only later. While delegate is the UNINITIALIZED sentinel,
 * addCallback chains callbacks onto waiters under this object's lock; otherwise callbacks get the
 * delegate at once. get forwards to the current delegate.
 */
package app.di;

import com.google.firebase.inject.Provider;
import app.di.spi.ProviderConsumer;
import app.dispatch.CallbackChain;
import app.dispatch.Dispatcher;
import app.support.Sentinel;

public final class DelegateProvider implements Provider {
    public static final Sentinel UNINITIALIZED = new Sentinel(2);

    public static final Dispatcher DEFAULT_CALLBACK = new Dispatcher(6);

    public volatile Provider delegate;

    public ProviderConsumer waiters;

    public DelegateProvider(Dispatcher callback, Provider delegate) {
        this.waiters = callback;
        this.delegate = delegate;
    }

    // Hands the delegate to the callback now if it is set, otherwise chains the callback until it arrives.
    public void addCallback(ProviderConsumer newCallback) {
        Provider current = delegate;
        if (current != UNINITIALIZED) {
            newCallback.accept(current);
            return;
        }

        final Provider delegate;
        ProviderConsumer lastCallback = null;
        synchronized (this) {
            // Read again under the lock because the delegate may have been set since the unlocked
            // read above.
            delegate = this.delegate;
            if (delegate != UNINITIALIZED) {
                lastCallback = newCallback;
            } else {
                waiters = new CallbackChain(this.waiters, 7, newCallback);
            }
        }

        // The callback runs after the lock is released, so its work never holds this provider's
        // monitor.
        if (lastCallback != null) {
            newCallback.accept(delegate);
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
