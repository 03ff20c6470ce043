package c1;

import java.io.IOException;

/** Stand-in: androidx.datastore.core.CorruptionException (DataStore is not served) under its release-build name. */
public class a_2 extends IOException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
