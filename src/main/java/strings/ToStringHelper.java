/*
 * Example: a builder holding "Res(a=1, b=", value "2" and close ')' gives "Res(a=1, b=2)", and the
 * builder keeps that text too.
 */
package strings;

/**
 * The toString() tail shared by the models: appends the last field's value and the closing
 * character, and returns the whole text.
 */
public final class ToStringHelper {

    public static String finishString(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
