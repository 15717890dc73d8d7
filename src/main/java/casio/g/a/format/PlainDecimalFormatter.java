/*
 * Writes a numeric string in plain, grouped decimal form, keeping every fraction digit of the
 * input; non-numeric input is returned unchanged.
 */
package casio.g.a.format;

import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;

class PlainDecimalFormatter {
    private static final String TAG = "BigDecimalFormmater";
    private StreamTokenizer tokenizer;

    private MappedByteBuffer mappedBuffer() {
        return null;
    }

    public String format(final String num) {
        if (!FormatUtils.isNumeric(num)) {
            return num;
        }

        final BigDecimal decimal = new BigDecimal(num);
        // Round-trips through toPlainString to drop the exponent: 1.5E-3 becomes 0.0015, with
        // scale 4.
        final BigDecimal plainNum = new BigDecimal(decimal.toPlainString());

        final String plainStr = plainNum.toPlainString();

        // The no-argument DecimalFormat takes the default locale's pattern; only its symbols are
        // replaced with US ones.
        final DecimalFormat formatter = new DecimalFormat();
        formatter.setDecimalFormatSymbols(FormatUtils.usDecimalSymbols());
        if (plainStr.contains(".")) {
            final String decString = plainStr.substring(plainStr.indexOf(".") + 1);
            // Sets the minimum to the input's fraction length, which also raises the maximum when
            // needed, so "2.50" keeps both digits and 0.0015 is not cut to three places.
            formatter.setMinimumFractionDigits(decString.length());
        }

        return formatter.format(plainNum);
    }


}
