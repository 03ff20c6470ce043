package app.di;

import com.google.firebase.events.Publisher;

/**
 * A Publisher with no behaviour of its own, for places requiring one.
 */
public final class NoOpListener implements Publisher {
    // no-op implementation
}
