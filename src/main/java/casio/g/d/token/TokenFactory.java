/*
 * Supplies static factories for decimal digit, hexadecimal digit and decimal point tokens, and
 * rebuilds a token from a saved type and a JSON object. Each factory call constructs a new
 * SymbolToken, and the private constructor blocks instantiation from outside the class.
 */
package casio.g.d.token;

import casio.expr.model.TokenType;
import casio.parser.token.Token;

import java.io.FilterReader;
import java.io.OutputStreamWriter;
import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenFactory {
    protected BigInteger value;
    public OutputStreamWriter writer;

    private TokenFactory() {
    }

    public static SymbolToken createOne() {
        return new SymbolToken("1", TokenType.DIGIT_1);
    }

    public static Token fromType(TokenType type, JSONObject obj) throws JSONException {
        // Only the ten decimal digits are matched by type; DIGIT_A to DIGIT_F and
        // DECIMAL_SEPARATOR fall to the default branch like any other type. obj is read only in
        // that branch, and a null type makes the switch throw NullPointerException.
        switch (type) {
            case DIGIT_1:
                return createOne();
            case DIGIT_2:
                return createTwo();
            case DIGIT_3:
                return createThree();
            case DIGIT_4:
                return createFour();
            case DIGIT_5:
                return createFive();
            case DIGIT_6:
                return createSix();
            case DIGIT_7:
                return createSeven();
            case DIGIT_8:
                return createEight();
            case DIGIT_9:
                return createNine();
            case DIGIT_0:
                return createZero();
            default:
                // "number" under "tokenClass" is the marker that DecimalNumber.writeTo emits. The
                // token returned here holds 0 with radix 10 and digits -1. The saved value is not
                // read here; DecimalNumber.readFrom is what loads value, rationalize and
                // displayRadix from obj.
                if (obj.has("tokenClass") && obj.getString("tokenClass").equals("number")) {
                    DecimalNumber decimalNumber = new DecimalNumber("0");
                    return decimalNumber;
                }
                // Types that are neither digits nor marked as numbers yield null.
                return null;
        }
    }

    public static SymbolToken createTwo() {
        return new SymbolToken("2", TokenType.DIGIT_2);
    }

    public static SymbolToken createThree() {
        return new SymbolToken("3", TokenType.DIGIT_3);
    }

    public static SymbolToken createFour() {
        return new SymbolToken("4", TokenType.DIGIT_4);
    }

    public static SymbolToken createFive() {
        return new SymbolToken("5", TokenType.DIGIT_5);
    }

    public static SymbolToken createSix() {
        return new SymbolToken("6", TokenType.DIGIT_6);
    }

    public static SymbolToken createSeven() {
        return new SymbolToken("7", TokenType.DIGIT_7);
    }

    public static SymbolToken createEight() {
        return new SymbolToken("8", TokenType.DIGIT_8);
    }

    public static SymbolToken createNine() {
        return new SymbolToken("9", TokenType.DIGIT_9);
    }

    public static SymbolToken createZero() {
        return new SymbolToken("0", TokenType.DIGIT_0);
    }

    public static SymbolToken createDecimalPoint() {
        // Passes the display name explicitly even though it equals the symbol, matching what the
        // one-symbol constructor would produce.
        return new SymbolToken(".", ".", TokenType.DECIMAL_SEPARATOR);
    }

    public static SymbolToken createHexA() {
        return new SymbolToken("A", TokenType.DIGIT_A);
    }

    public static SymbolToken createHexB() {
        return new SymbolToken("B", TokenType.DIGIT_B);
    }

    public static SymbolToken createHexC() {
        return new SymbolToken("C", TokenType.DIGIT_C);
    }

    public static SymbolToken createHexD() {
        return new SymbolToken("D", TokenType.DIGIT_D);
    }

    public static SymbolToken createHexE() {
        return new SymbolToken("E", TokenType.DIGIT_E);
    }

    public static SymbolToken createHexF() {
        return new SymbolToken("F", TokenType.DIGIT_F);
    }

    public FilterReader reader() {
        return null;
    }
}
