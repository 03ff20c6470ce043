package services;

/** Stand-in for the second kotlinx-coroutines service-loader provider (internal in the real library). */
public final class AlternateServiceProvider {
}
