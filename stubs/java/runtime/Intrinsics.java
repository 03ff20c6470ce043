package runtime;

/**
 * Stand-in for the null checks and equality of kotlin.jvm.internal.Intrinsics as the release build
 * left them in the decompiled Java files: short names (a, c, e, f, g, l) and the message or name
 * FIRST, the reverse of the real class, so the real class cannot serve these calls directly.
 * Each method hands on to the same check of the Kotlin runtime.
 */
public class Intrinsics {

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void g(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void l(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
