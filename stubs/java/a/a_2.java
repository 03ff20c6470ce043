package a;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: kotlin.coroutines.CoroutineContext's default plus under its release-build name; x = plus. */
public final class a_2 {

    private a_2() {
    }

    public static CoroutineContext x(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
