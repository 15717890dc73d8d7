/*
 * Creates the bit-manipulation function tokens RotateLeft, RotateRight, BitCount, BitLength and
 * Neg, each a new Function built from its name string. fromJson reads the stored "symbol" string
 * and returns a fresh token for a matching name, so every restored expression gets its own
 * instances. The factories share no state, and a call can come at any time.
 */
package casio.expression.operator;

import casio.expr.model.TokenType;
import casio.expression.token.function.Function;
import casio.parser.token.Token;

import org.json.JSONException;
import org.json.JSONObject;

public class BitFunctions
{
    /**
     * These names are the keys fromJson compares with the saved symbol, so renaming one breaks
     * reading of data saved under the old name.
     */
    public static final String ROTATE_LEFT = "RotateLeft";
    public static final String ROTATE_RIGHT = "RotateRight";
    public static final String BIT_COUNT = "BitCount";
    public static final String BIT_LENGTH = "BitLength";
    public static final String NEG = "Neg";

    public static Function rotateLeft()
    {
        return new Function("RotateLeft");
    }

    /**
     * Matching is exact and case-sensitive, so "rotateleft" gives null, as does any name not
     * listed. getString throws JSONException when the "symbol" key is missing.
     */
    public static Token fromJson(TokenType tokenType, JSONObject data) throws JSONException
    {
        String symbol = data.getString("symbol");
        switch (symbol)
        {
            case ROTATE_LEFT:
                return rotateLeft();
            case ROTATE_RIGHT:
                return rotateRight();
            case BIT_COUNT:
                return bitCount();
            case BIT_LENGTH:
                return bitLength();
            case NEG:
                return neg();
            default:
                return null;
        }
    }

    public static Function rotateRight()
    {
        return new Function("RotateRight");
    }

    public static Function bitCount()
    {
        return new Function("BitCount");
    }

    public static Function bitLength()
    {
        return new Function("BitLength");
    }

    public static Function neg()
    {
        return new Function("Neg");
    }

    protected InternalError internalError() {
        return null;
    }

    public NoClassDefFoundError noClassDefError() {
        return null;
    }

    protected Error error() {
        return null;
    }

    public InstantiationException instantiationError() {
        return null;
    }
}
