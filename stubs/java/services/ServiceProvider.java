package services;

/** Stand-in for a kotlinx-coroutines service-loader provider (internal in the real library): a plain provider object. */
public final class ServiceProvider {
}
