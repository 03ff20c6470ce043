/*
 * Holds shared singleton helpers, each built once with a fixed type code, and static argument
 * checks that throw on null or non-positive input.
 */
package functional;

import app.gif.GifEncoder;

public abstract class FunctionUtils {
    public static final MergedPredicates alwaysTrue = new MergedPredicates(6);
    public static final GifEncoder bufferCheck = new GifEncoder(7);
    public static final MergedFactories lazyFactory = new MergedFactories(7);
    /**
     * ConstantSupplier type 0, whose call returns null.
     */
    public static final ConstantSupplier defaultSupplier = new ConstantSupplier(0);
    public static final MergedTrimmers trimmer = new MergedTrimmers(3);
    public static final GifEncoder defaultPredicate = new GifEncoder(8);
    public static final MergedHashStrategies hashStrategy = new MergedHashStrategies(7);
    /**
     * The no-op runnable, whose toString is EmptyRunnable.
     */
    public static final MultiTaskRunnable emptyRunnable = new MultiTaskRunnable(0);
    public static final MergedPredicates identityCheck = new MergedPredicates(7);
    public static final MergedChecks nonNullCheck = new MergedChecks(7);

    public static boolean objectsEqual(Object first, Object second) {
        // The reference check comes first, so two nulls are equal; objectsEqual(null, "a") is
        // false because first is null.
        return first == second || (first != null && first.equals(second));
    }

    public static void requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            // For example, requirePositive(0, "bufferSize") throws with the message "bufferSize >
            // 0 required but it was 0".
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void requirePositiveLong(long value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
