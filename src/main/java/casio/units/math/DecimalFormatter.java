/*
 * Static helpers that turn a BigDecimal into plain text and check whether text parses as a
 * BigDecimal.
 */
package casio.units.math;

import android.content.Context;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.LineNumberReader;
import java.math.BigDecimal;

public class DecimalFormatter {
    private Runtime runtime;
    private Float computeRatio() {return null;}
    protected LineNumberReader lineReader;
    protected CharArrayWriter getWriter()  {return null;}

    protected BufferedReader reader;

    protected ExceptionInInitializerError initError;

    public static String formatPlain(Context context, BigDecimal value) {
        // 1.500 becomes 1.5, and 100 becomes 1E+2 after stripping but prints as 100, since
        // toPlainString never uses exponents; the Context is not read.
        return value.stripTrailingZeros().toPlainString();
    }

    public static boolean isNumeric(String s) {
        if (s == null) {
            return false;
        }
        try {
            // Uses only the BigDecimal constructor, so "1E3" and "+2" count as numeric.
            new BigDecimal(s);
        }
        catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

}
