package app.dispatch;

import com.google.firebase.inject.Provider;
import app.di.spi.ProviderConsumer;

/**
 * Stand-in for the Firebase components handler chain (OptionalProvider's chained DeferredHandler,
 * not served): accept hands the provider to the earlier handler, then to the later one.
 */
public final class CallbackChain implements ProviderConsumer {
    public final ProviderConsumer first;
    public final int kind;
    public final ProviderConsumer second;

    public CallbackChain(ProviderConsumer first, int kind, ProviderConsumer second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void accept(Provider provider) {
        first.accept(provider);
        second.accept(provider);
    }
}
