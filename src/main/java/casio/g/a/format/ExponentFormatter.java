/*
 * Formats a number in scientific notation with a fixed number of mantissa fraction digits, using
 * US symbols so the point is a period.
 */
package casio.g.a.format;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.text.DecimalFormat;

class ExponentFormatter {
    public ReadOnlyBufferException readOnlyError;
    public BigDecimal decimal;
    public String pattern;

    public String format(final Number value, final int precision) {
        StringBuilder patternBuilder;
        // Zero or negative precision gives pattern 0E0. Precision 3 gives 0.000E0, so 12346
        // becomes 1.235E4 and 2 becomes 2.000E0.
        if (precision <= 0) {
            patternBuilder = new StringBuilder("0");
        } else {
            patternBuilder = new StringBuilder("0.");
            for (int i = 0; i < precision; i++) {
                patternBuilder.append("0");
            }
        }
        patternBuilder.append("E0");

        final DecimalFormat dc = new DecimalFormat(patternBuilder.toString(), FormatUtils.usDecimalSymbols());
        return dc.format(value);
    }

}
