/*
 * Four number bases, each holding the radix that OperatorTable gives to number tokens and results,
 * and that isDigitInRadix checks characters against.
 */
package casio.expression.eval.number;

public enum NumberBase {
    BINARY(2),
    OCTAL(8),
    DECIMAL(10),
    HEXADECIMAL(16);


    final int radix;

    NumberBase(int radix) {
        this.radix = radix;
    }

    public int getRadix() {
        return radix;
    }


    /**
     * Any parse failure counts as not a digit: 'F' is true for HEXADECIMAL because case is
     * ignored, '8' is false for OCTAL, and '-' alone fails to parse.
     */
    public boolean isDigitInRadix(char c) {
        try {
            Integer.parseInt(String.valueOf(c), radix);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
}
