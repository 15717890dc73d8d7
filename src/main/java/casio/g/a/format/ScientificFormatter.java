/*
 * Formats a number in engineering style. The ### integer part makes DecimalFormat choose exponents
 * that are multiples of three, and the # fraction digits drop trailing zeros.
 */
package casio.g.a.format;

import java.io.ByteArrayInputStream;
import java.io.LineNumberReader;
import java.math.RoundingMode;
import java.text.DecimalFormat;

class ScientificFormatter {
    private static final String TAG = "EngineerFlatter";
    public LineNumberReader reader;
    private ClassCircularityError circularityError;
    protected ByteArrayInputStream stream;
    private ArrayIndexOutOfBoundsException indexError;

    private RoundingMode roundingMode() {
        return null;
    }

    public String format(final Number number, final int sigDigits) {
        StringBuilder patternBuilder;

        // sigDigits 2 gives pattern ###.##E0; zero or less gives ###E0 with no fraction part.
        if (sigDigits <= 0) {
            patternBuilder = new StringBuilder("###");
        } else {
            patternBuilder = new StringBuilder("###.");
            for (int i = 0; i < sigDigits; i++) {
                patternBuilder.append("#");
            }
        }
        patternBuilder.append("E0");

        final DecimalFormat formatter = new DecimalFormat(patternBuilder.toString());
        // Symbols are replaced after the pattern is applied, so the output uses a period
        // regardless of the default locale.
        formatter.setDecimalFormatSymbols(FormatUtils.usDecimalSymbols());

        return formatter.format(number);
    }

}
