/*
 * A single path separator; the class cannot be instantiated.
 */
package util;

/** Path pieces used when building file paths. */
public final class PathConstants {
    public static final String SEPARATOR = "/";

    private PathConstants() {
    }
}
