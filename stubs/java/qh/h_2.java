package qh;

/** Stand-in: kotlin.text.StringsKt under its release-build name; F = clear (empties a StringBuilder). */
public final class h_2 {
    public static StringBuilder F(StringBuilder builder) {
        builder.setLength(0);
        return builder;
    }
}
