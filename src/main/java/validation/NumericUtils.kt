/*
 * Both checks look only at the text and neither trims it, so leading or trailing spaces fail both.
 */
package validation

/**
 * Checks on typed numbers before they are parsed: a payment amount and a meter reading.
 */
object NumericUtils {
    /**
     * Accepts "250", "250.50" and ".5" but not "250." or "1,000"; matches requires the whole text
     * to fit.
     */
    private val decimal = Regex("\\d+(\\.\\d+)?|\\.\\d+")

    /** Plain decimal text such as "250", "250.00" or ".5"; no sign, no exponent, no spaces. */
    @JvmStatic
    fun isNumeric(text: String): Boolean = decimal.matches(text)

    /** Digits only, at least one, as typed into the meter-reading boxes. */
    @JvmStatic
    fun isValidNumber(text: String): Boolean = text.isNotEmpty() && text.all { it in '0'..'9' }
}
