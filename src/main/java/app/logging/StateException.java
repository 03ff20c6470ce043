/*
 * An IllegalStateException subtype whose three constructors pass no arguments, a message, or a
 * message and cause to the superclass.
 */
package app.logging;

public final class StateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public StateException() {
        super();
    }

    public StateException(String message) {
        super(message);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
