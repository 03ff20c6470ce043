package runtime;

/** Stand-in: the same Kotlin runtime checks as {@link Intrinsics} under the readable names some files use. */
public final class NullChecks extends Intrinsics {

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNullWithMessage(String message, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }
}
