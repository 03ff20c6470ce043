package sh;

import kotlinx.coroutines.CancellableContinuation;

/** Stand-in: kotlinx.coroutines.CancellableContinuation under its release-build name; g = cancel. */
public interface f_2 extends CancellableContinuation<Object> {
    default boolean g(Throwable cause) {
        return cancel(cause);
    }
}
