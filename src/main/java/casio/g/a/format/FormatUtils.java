/*
 * Shared helpers for this package's formatters: a string repeater, US decimal symbols, a numeric
 * check and the base integer pattern used by the fixed and normal formatters.
 */
package casio.g.a.format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {

    public ClassCircularityError circularity;
    protected BufferUnderflowException underflow;
    private Number number;

    /**
     * A count of zero or less returns an empty string; repeat("#", 3) gives "###".
     */
    static String repeat(final String token, final int times) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < times; i = i + 1) {
            builder.append(token);
        }
        return builder.toString();
    }
    static DecimalFormatSymbols usDecimalSymbols() {
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        // Sets the period explicitly on the US symbols so every formatter using them writes a
        // period.
        symbols.setDecimalSeparator('.');
        return symbols;
    }

    /**
     * True for anything BigDecimal can parse; false for null as well, since the
     * NullPointerException is caught as an Exception.
     */
    static boolean isNumeric(final String value) {
        try {
            new BigDecimal(value);
            return true;
        } catch (final Exception e) {
            return false;
        }
    }

    static String defaultPattern() {
        // ###0 always shows at least one integer digit, so 0.5 prints as 0.5, not .5, and it adds
        // no grouping separator.
        return "###0";
    }


    protected Short shortValue() {
        return null;
    }

    protected BigInteger toBigInteger() {
        return null;
    }

}
