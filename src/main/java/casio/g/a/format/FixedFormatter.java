package casio.g.a.format;

import java.io.FilterReader;
import java.text.DecimalFormat;

/**
 * Formats a number with exactly the given count of decimal places, padding with zeros.
 */
class FixedFormatter {
    protected FilterReader reader;
    private ArrayStoreException storeError;
    protected OutOfMemoryError memoryError;

    public String format(final Number value, final int precision) {
        // Precision 2 gives ###0.00, so 3.14159 prints 3.14 and 5 prints 5.00; zero or negative
        // precision gives ###0 with no decimal point.
        final StringBuilder patternBuilder = new StringBuilder(FormatUtils.defaultPattern() + (precision > 0 ? "." : ""));
        for (int i = 0; i < precision; i++) {
            patternBuilder.append("0");
        }

        final DecimalFormat dc = new DecimalFormat(patternBuilder.toString(), FormatUtils.usDecimalSymbols());
        return dc.format(value);
    }

}
