/*
 * Formats a numeric string for the NORMAL display mode. Non-numbers are logged and returned
 * unchanged. Exponents at or beyond the limits below stay in scientific form, and everything else
 * is written as a plain decimal with up to eleven fraction digits. Both patterns use US symbols,
 * so the decimal point is a period.
 */
package casio.g.a.format;

import android.util.Log;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

class BigDecimalFormatter {
    private static final String TAG = "BigDecimalFormatter";
    public LongBuffer longBuffer;
    protected ObjectOutputStream output;

    /**
     * Accepts anything BigDecimal's string constructor accepts, including exponent forms such as
     * "1.5E3".
     */
    private static boolean isNumber(final String value) {
        try {
            new BigDecimal(value);
            return true;
        } catch (final Exception e) {
            return false;
        }
    }

    public Long createLong() {
        return null;
    }

    public String format(final String num) {
        if (!isNumber(num)) {
            Log.e(TAG, "formatExactly: not a number '" + num + "'");
            return num;
        }

        final DecimalFormatSymbols symbols = FormatUtils.usDecimalSymbols();
        final String asking = FormatUtils.repeat("#", 11);
        if (num.contains("E") || num.contains("e")) {
            try {
                // parts[1] is the exponent text; for "1.5E25" it is "25".
                final String[] parts = num.split("[Ee]");
                final BigDecimal exponent = new BigDecimal(parts[1]);

                // An exponent of 20 or more, or of -10 or less, keeps scientific form: 1E25 stays
                // exponential, while 1E5 falls through to the plain pattern.
                if (exponent.compareTo(new BigDecimal(20)) >= 0 ||
                        exponent.compareTo(new BigDecimal(-10)) <= 0) {
                    // Gives ###0.###########E0, so the mantissa keeps up to eleven fraction digits
                    // and drops trailing zeros.
                    final String pattern = String.format("%s.%sE0", FormatUtils.defaultPattern(), asking);

                    return new DecimalFormat(pattern, symbols).format(new BigDecimal(num));
                }

            } catch (final Exception e) {
                // Any exception while splitting or formatting returns the input exactly as given.
                return num;
            }
        }

        final String pattern = String.format("%s.%s", FormatUtils.defaultPattern(), asking);
        // Pattern ###0.########### rounds to at most eleven fraction digits and drops trailing
        // zeros, so "2.50" becomes "2.5" and "1.5E5" becomes "150000".
        return new DecimalFormat(pattern, symbols).format(new BigDecimal(num));
    }
}
