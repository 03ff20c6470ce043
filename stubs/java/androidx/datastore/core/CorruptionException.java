package androidx.datastore.core;

import java.io.IOException;

/** Stand-in: androidx.datastore.core.CorruptionException (DataStore is not served). */
public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
