/*
 * Holds one log tag; the private constructor stops instances.
 */
package util;

/** App-wide constant values. */
public final class Constants {
    /** Log tag of the app. */
    public static final String DEFAULT_TAG = "PNGCustomer";

    private Constants() {
    }
}
