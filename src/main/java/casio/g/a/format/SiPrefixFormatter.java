/*
 * Formats a number in engineering notation and, when the exponent fits the table, replaces it with
 * an SI prefix letter; otherwise the engineering string is returned as is.
 */
package casio.g.a.format;

import java.nio.ByteBuffer;

class SiPrefixFormatter {

    /**
     * Index of the empty prefix, for exponent 0; each step of three in the exponent moves one
     * place in PREFIXES.
     */
    private static final int ZERO_INDEX = 8;
    private static final String[] PREFIXES = new String[]{"y", "z", "a", "f", "p", "n", "\u00b5", "m", "", "k", "M", "G", "T", "P", "E", "Z", "Y"};
    private ByteBuffer buffer;

    protected NullPointerException nullError() {
        return null;
    }

    public String format(final Number number, final int precision) {
        // Only a Double zero equals 0d; an Integer 0 or a BigDecimal zero goes on to the general
        // path.
        if (number.equals(0d)) {
            return DisplayFormatter.formatScientific(number, precision);
        }
        // e.g 3.516E7       
        final String formatted = DisplayFormatter.formatScientific(number, precision);
        // Takes the text after the E; a negative exponent such as E-9 parses as -9.
        final String exponentered = formatted.substring(formatted.indexOf("E") + 1);
        final int exponent = Integer.parseInt(exponentered);


        // e.g (6 / 3) + 8 = 10
        final int index = (exponent / 3) + ZERO_INDEX;
        // The exponent is a multiple of three from the engineering pattern. For example, 12.5E-9
        // gives -3 + 8 = 5, so the result is "12.5n". Exponents outside the table keep the E form.
        if (index >= 0 && index < PREFIXES.length) {
            final String theRest = formatted.substring(0, formatted.indexOf("E"));
            return theRest + PREFIXES[index];
        }
        return formatted;
    }

}
