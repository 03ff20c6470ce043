package app.di.spi;

import com.google.firebase.inject.Provider;

/**
 * Receives a Provider once one is available; DelegateProvider.addCallback delivers it.
 */
public interface ProviderConsumer {

    void accept(Provider provider);
}
