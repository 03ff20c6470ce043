package app.di;

import app.events.Observer;

/**
 * An Observer with no behaviour of its own, for places requiring one.
 */
public final class NoOpListener implements Observer {
    // no-op implementation
}
