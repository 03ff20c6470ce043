package app.di.spi;

/** Stand-in: com.google.firebase.inject.Provider (Firebase components, not served) under the copy's name: get() answers the provided object. */
public interface ConfigStore {
    Object get();
}
