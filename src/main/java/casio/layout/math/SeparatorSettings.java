package casio.layout.math;

/**
 * The separators an expression is drawn with: decimal point, division sign and the digit-group
 * separators of the integer (left) and fractional (right) part, null where none is shown.
 */
public class SeparatorSettings {
    private final char decimal;
    private final String division;
    private final Character left;
    private final Character right;

    public SeparatorSettings(char decimal, String division, Character left, Character right) {
        this.decimal = decimal;
        this.division = division;
        this.left = left;
        this.right = right;
    }

    public char decimalSeparator() {
        return decimal;
    }

    public String divisionSymbol() {
        return division;
    }

    public Character leftSeparator() {
        return left;
    }

    public Character rightSeparator() {
        return right;
    }
}
