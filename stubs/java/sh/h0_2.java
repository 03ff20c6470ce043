package sh;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines.Dispatchers under its release-build name; a = Default. */
public final class h0_2 {

    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private h0_2() {
    }
}
