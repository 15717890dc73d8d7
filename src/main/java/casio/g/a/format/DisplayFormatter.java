/*
 * Turns a decimal token into display tokens for a display mode. formatToken picks a string
 * formatter by mode, then either splits the result into one token per character or, when the
 * string has an exponent, rebuilds it as mantissa times 10 raised to a superscript exponent.
 * formatTokenWithConfig supplies the precisions from settings. Any failure falls back to a list
 * holding the original token.
 */
package casio.g.a.format;

import casio.expr.array.ExpressionList;
import casio.parser.token.StringToken;
import casio.parser.token.Token;
import casio.expression.bracket.BracketFactory;
import casio.g.d.token.DecimalNumber;
import casio.g.d.token.TokenFactory;
import casio.calc.operator.OperatorFactory2;
import casio.settings.FormatSettings;

import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class DisplayFormatter {

    public IllegalAccessError error;
    private Long counter;

    /**
     * sciPrecision drives SCI, fixedPrecision drives FIXED, and engPrecision drives both ENG and
     * ENG_SI; NORMAL uses the token's literal text rather than its BigDecimal value.
     */
    public static ExpressionList formatToken(final DecimalNumber token, final DisplayMode displayMode, final int sciPrecision, final int fixedPrecision, final int engPrecision) {
        try {
            // Converted before the switch, so a failure here sends every mode, NORMAL included, to
            // the fallback below.
            final BigDecimal decimalValue = token.toBigDecimal();

            final String formatted;
            // Each current DisplayMode constant has its own case; a null displayMode throws
            // NullPointerException at the switch and lands in the catch.
            switch (displayMode) {
                case FIXED:
                    formatted = formatFixed(decimalValue, fixedPrecision);
                    break;

                case SCI:
                    formatted = formatExponent(decimalValue, sciPrecision);
                    break;

                case ENG:
                    // ENG maps to formatScientific, whose ### integer pattern makes exponents
                    // multiples of three.
                    formatted = formatScientific(decimalValue, engPrecision);
                    break;

                case ENG_SI:
                    // ENG_SI shares engPrecision with ENG and swaps the exponent for an SI prefix
                    // letter when one fits.
                    formatted = formatSi(decimalValue, engPrecision);
                    break;


                case NORMAL:
                    // Works on the literal string, so the input's own digits, not a rounded
                    // BigDecimal, reach BigDecimalFormatter.
                    formatted = formatExact(token.getLiteral());
                    break;
                default:

                    formatted = token.getLiteral();
                    break;

            }
            // An E from SCI, ENG, an SI value outside the prefix table, or a NORMAL result that
            // keeps its exponent is shown as power-of-ten tokens instead of a literal E.
            if (formatted.contains("E") || formatted.contains("e")) {
                return tokenize(formatted);
            }

            final ExpressionList tokens = new ExpressionList();
            // Plain results become one token per character: "12.5" gives tokens 1, 2, decimal
            // point, 5.
            tokenizeInto(tokens, formatted);
            return tokens;

        } catch (final Exception e) {
            // The error is only printed; control then reaches the fallback below.
            e.printStackTrace();
        }

        // The fallback returns the original token unformatted, so the caller still gets a
        // non-empty list.
        return new ExpressionList(new Token[]{token});
    }

    /**
     * Maps digits and '.' to the shared number tokens from TokenFactory; any other character, such
     * as '-', a grouping comma or an SI prefix letter, becomes a StringToken holding that
     * character.
     */
    public static Token tokenFor(final char c) {
        switch (c) {
            case '0':
                return TokenFactory.createZero();
            case '1':
                return TokenFactory.createOne();
            case '2':
                return TokenFactory.createTwo();
            case '3':
                return TokenFactory.createThree();
            case '4':
                return TokenFactory.createFour();
            case '5':
                return TokenFactory.createFive();
            case '6':
                return TokenFactory.createSix();
            case '7':
                return TokenFactory.createSeven();
            case '8':
                return TokenFactory.createEight();
            case '9':
                return TokenFactory.createNine();
            case '.':
                return TokenFactory.createDecimalPoint();
            default:

                return new StringToken(c);
        }
    }

    public FloatBuffer createFloatBuffer() {
        return null;
    }

    public static ExpressionList formatTokenWithConfig(final DecimalNumber token, final DisplayMode displayMode,
                                                       final FormatSettings settings) {
        // Each precision is read separately, but one null check covers all three.
        final int s = settings != null ? settings.getSciPrecision() : 10; // Default scientific precision
        final int eng = settings != null ? settings.getEngPrecision() : 10; // Default engineering precision  
        final int fix = settings != null ? settings.getFixPrecision() : 10; // Default fixed precision

        // fix goes before eng, matching formatToken's fixedPrecision, engPrecision parameter
        // order; swapping them would apply the engineering precision to FIXED.
        return formatToken(token, displayMode, s, fix, eng);
    }

    public static String formatFixed(final Number value, final int precisions) {
        // Each call builds its own formatter, so no DecimalFormat state is shared between calls.
        final String formatted = new FixedFormatter().format(value, precisions);
        return formatted;
    }

    public static String formatExact(final String value) {
        // Use BigDecimalFormatter for NORMAL mode, only adding exponent when necessary
        final String formatted = new BigDecimalFormatter().format(value);
        return formatted;
    }

    /**
     * Appends to the caller's list, so tokenize can add tokens before and after each part.
     */
    private static void tokenizeInto(final ExpressionList tokens, final String str) {
        for (int i = 0; i < str.length(); i++) {
            final char c = str.charAt(i);
            tokens.add(tokenFor(c));
        }
    }

    public static String formatExponent(final Number value, final int precision) {
        final String formatted = new ExponentFormatter().format(value, precision);
        return formatted;
    }

    public static String formatPlain(final String input) {
        // Writes the value without an exponent, with grouping and every fraction digit kept:
        // "1.5E4" gives "15,000".
        final String formatted = new PlainDecimalFormatter().format(input);
        return formatted;
    }

    /**
     * "1.5E3" becomes 1, ., 5, ×, 10, ^, superscript open, 3, superscript close; in "2E-5" the '-'
     * becomes a StringToken inside the superscript.
     */
    public static ExpressionList tokenize(final String str) {
        final ExpressionList tokens = new ExpressionList();
        if (str.contains("E") || str.contains("e")) {
            final String[] parts = str.split("[Ee]");
            // Only a string with exactly one E splits into mantissa and exponent; any other part
            // count falls through to plain character tokens.
            if (parts.length == 2) {

                tokenizeInto(tokens, parts[0]);

                tokens.add(OperatorFactory2.multiplyOperator());
                // The base 10 is added as a single DecimalNumber, not as separate digit tokens.
                tokens.add(new DecimalNumber(Integer.valueOf(10)));
                tokens.add(OperatorFactory2.powerOperator());
                tokens.add(BracketFactory.createSuperscriptOpen());
                tokenizeInto(tokens, parts[1]);
                tokens.add(BracketFactory.createSuperscriptClose());

                return tokens;
            }
        }
        tokenizeInto(tokens, str);
        return tokens;
    }


    public static String formatScientific(final Number number, final int sigDigits) {
        // Also used by SiPrefixFormatter, which relies on the multiple-of-three exponent it
        // produces.
        final String formatted = new ScientificFormatter().format(number, sigDigits);
        return formatted;
    }

    public static String formatSi(final Number number, final int precision) {
        final String formatted = new SiPrefixFormatter().format(number, precision);
        return formatted;
    }

}
