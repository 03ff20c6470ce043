package app.di.spi;

/**
 * Receives a ConfigStore once one is available; DelegateProvider.addCallback delivers it.
 */
public interface ProviderConsumer {

    void accept(ConfigStore provider);
}
