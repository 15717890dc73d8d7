/*
 * Creates bitwise operator tokens, each an anonymous PrefixOperator or BinaryOperator whose apply
 * works on BigDecimal values. The binary operators turn both sides into longs with longValue,
 * combine them with Java's 64-bit operators and wrap the result back in a BigDecimal. NOT goes
 * through BigInteger instead. By precedence, AND and NAND (80) bind tighter than XOR, XNOR and the
 * shifts (70), which bind tighter than OR and NOR (60), while the prefix NOT has 160. fromJson
 * rebuilds the operators whose symbols it lists.
 */
package casio.expression.operator;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.calc.operator.BinaryOperator;
import casio.calc.operator.PrefixOperator;
import casio.parser.token.Token;

import java.io.InvalidObjectException;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class BitwiseOperators
{
    /**
     * The constants are the operator symbols. NAND, NOR and XNOR also pass a separate name to
     * their constructors.
     */
    public static final String SHIFT_LEFT = "<<";
    public static final String SHIFT_RIGHT = ">>";
    public static final String UNSIGNED_SHIFT_RIGHT = ">>>";
    public static final String NOT_SYMBOL = "~";
    public static final String AND_SYMBOL = "∧";
    public static final String NAND_SYMBOL = "~&";
    public static final String OR_SYMBOL = "∨";
    public static final String NOR_SYMBOL = "~∨";
    public static final String XOR_SYMBOL = "⊕";
    public static final String XNOR_SYMBOL = "~⊕";
    public OutOfMemoryError outOfMemoryError;
    private Number value;

    /**
     * BigInteger.not yields -(x+1) on the integer part, and toBigInteger drops any fraction. For
     * example, ~5 = -6, ~5.9 = -6 and ~-1 = 0.
     */
    public static PrefixOperator notOperator()
    {
        return new PrefixOperator(NOT_SYMBOL, TokenType.OPERATOR, 160)
        {
            @Override
            public BigDecimal apply(BigDecimal value)
            {
                return new BigDecimal(value.toBigInteger().not());
            }
        };
    }

    /**
     * Recognises six symbols. Any other symbol gives null, and a missing "symbol" key makes
     * getString throw JSONException.
     */
    public static Token fromJson(TokenType tokenType, JSONObject data) throws JSONException
    {
        String symbol = data.getString("symbol");
        switch (symbol)
        {
            case SHIFT_LEFT:
                return shiftLeftOperator();
            case SHIFT_RIGHT:
                return shiftRightOperator();
            case UNSIGNED_SHIFT_RIGHT:
                return unsignedShiftRightOperator();
            case NOT_SYMBOL:
                return notOperator();
            case OR_SYMBOL:
                return orOperator();
            case XOR_SYMBOL:
                return xorOperator();
            default:
                return null;
        }
    }

    /**
     * longValue drops the fraction and, for values beyond the long range, keeps only the low 64
     * bits. For example, 6.9∧3 becomes 6 & 3 = 2.
     */
    public static BinaryOperator andOperator()
    {
        return new BinaryOperator(AND_SYMBOL, TokenType.OPERATOR, 80, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(left.longValue() & right.longValue());
            }
        };
    }

    /**
     * All 64 bits of the AND are inverted, so non-negative inputs give a negative result: 6 NAND 3
     * = ~(6 & 3) = ~2 = -3.
     */
    public static BinaryOperator nandOperator()
    {
        return new BinaryOperator("NAND", NAND_SYMBOL, TokenType.OPERATOR, 80, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(~(left.longValue() & right.longValue()));
            }
        };
    }

    /**
     * Has the lowest precedence of these operators. For example, 5∨2 = 5 | 2 = 7.
     */
    public static BinaryOperator orOperator()
    {
        return new BinaryOperator(OR_SYMBOL, TokenType.OPERATOR, 60, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(left.longValue() | right.longValue());
            }
        };
    }

    /**
     * Inverts the OR over 64 bits, so 5 NOR 2 = ~7 = -8.
     */
    public static BinaryOperator norOperator()
    {
        return new BinaryOperator("NOR", NOR_SYMBOL, TokenType.OPERATOR, 60, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(~(left.longValue() | right.longValue()));
            }
        };
    }

    /**
     * For example, 6⊕3 = 6 ^ 3 = 5.
     */
    public static BinaryOperator xorOperator()
    {
        return new BinaryOperator(XOR_SYMBOL, TokenType.OPERATOR, 70, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(left.longValue() ^ right.longValue());
            }
        };
    }

    /**
     * Inverts the XOR over 64 bits, so 6 XNOR 3 = ~5 = -6.
     */
    public static BinaryOperator xnorOperator()
    {
        return new BinaryOperator("XNOR", XNOR_SYMBOL, TokenType.OPERATOR, 70, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(~(left.longValue() ^ right.longValue()));
            }
        };
    }

    /**
     * Java uses only the low six bits of a long shift distance, so 1 << 3 = 8 while 1 << 64 = 1.
     * Bits shifted past bit 63 are lost.
     */
    public static BinaryOperator shiftLeftOperator()
    {
        return new BinaryOperator(SHIFT_LEFT, TokenType.OPERATOR, 70, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(left.longValue() << right.longValue());
            }
        };
    }

    /**
     * An arithmetic shift that copies the sign bit, so -8 >> 1 = -4.
     */
    public static BinaryOperator shiftRightOperator()
    {
        return new BinaryOperator(SHIFT_RIGHT, TokenType.OPERATOR, 70, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(left.longValue() >> right.longValue());
            }
        };
    }

    /**
     * Fills with zeros from the left, so a negative value turns into a large positive one: -8 >>>
     * 1 = 9223372036854775804.
     */
    public static BinaryOperator unsignedShiftRightOperator()
    {
        return new BinaryOperator(UNSIGNED_SHIFT_RIGHT, TokenType.OPERATOR, 70, Associativity.NONE)
        {
            @Override
            public BigDecimal apply(BigDecimal left, BigDecimal right)
            {
                return new BigDecimal(left.longValue() >>> right.longValue());
            }
        };
    }

    private StackTraceElement stackTrace() {
        return null;
    }

    public TypeNotPresentException typeNotPresent() {
        return null;
    }

    protected NullPointerException nullPointer() {
        return null;
    }

    public InvalidObjectException invalidObject() {
        return null;
    }
}
