/*
 * An unchecked exception built from a message and a cause, both passed to RuntimeException.
 */
package app.logging;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
