package xh;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in: the main dispatcher's loader (MainDispatcherLoader) under its release-build name; a = Dispatchers.Main. */
public final class o_2 {

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
