package app.support;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for the Firebase components marker provider (not served): a provider that stands for
 * "nothing yet" and is only compared by identity; kind tells the markers apart. Asking it for its
 * object is an error.
 */
public final class Sentinel implements Provider {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No provider is set yet");
    }
}
