/*
 * Drives OperatorTable with token lists that mix operator and bracket tokens with plain Java
 * integers, which the tokens helper wraps as DecimalNumber. eval always reads the input as decimal
 * and returns the result's symbol in the requested output base, after the arithmetic is confined
 * to the given BitWidth. The cases check AND at a word size, operator precedence, wrap-around on
 * overflow, two's-complement display of negatives, the rotate functions and the rejection of empty
 * input.
 */
package casio.expression.eval.number;

import static org.junit.Assert.assertEquals;

import casio.calc.operator.OperatorFactory2;
import casio.expr.array.ExpressionList;
import casio.expression.bracket.BracketFactory;
import casio.expression.eval.number.OperatorTable.BitWidth;
import casio.expression.operator.BitFunctions;
import casio.expression.operator.BitwiseOperators;
import casio.g.a.errors.parse.StreamException;
import casio.g.d.token.DecimalNumber;
import casio.parser.token.Token;
import casio.parser.token.Tokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * BASE-N evaluation as ResultEvaluator runs it: editor tokens into OperatorTable, the result shown
 * in the output base and word size.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorTableTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own table.
     */
    private final OperatorTable table = new OperatorTable();

    private static ExpressionList tokens(Object... parts) {
        ExpressionList list = new ExpressionList();
        for (Object part : parts) {
            // Any part that is not a Token must be an Integer; any other type fails the cast with
            // ClassCastException.
            list.add(part instanceof Token ? (Token) part : new DecimalNumber((Integer) part));
        }
        return list;
    }

    private String eval(BitWidth bitWidth, NumberBase output, Object... parts) {
        return table.evaluateWithBitWidth(tokens(parts), NumberBase.DECIMAL, output, bitWidth).getSymbol();
    }

    @Test
    public void bitwiseExpressionInWordSize() {
        // 0xFF AND 0x0F in 8 bits
        DecimalNumber result = table.evaluateWithBitWidth(tokens(255, BitwiseOperators.andOperator(), 15),
                NumberBase.HEXADECIMAL, NumberBase.HEXADECIMAL, BitWidth.BIT_8);
        assertEquals("f", result.getSymbol());
        assertEquals("15", eval(BitWidth.BIT_8, NumberBase.DECIMAL, 255, BitwiseOperators.andOperator(), 15));
        // evaluateWithBase returns a list; its first element holds 255 shown in hexadecimal.
        assertEquals("ff", table.evaluateWithBase(tokens(255), NumberBase.DECIMAL, NumberBase.HEXADECIMAL).get(0).getSymbol());
    }

    @Test
    public void precedenceOfBitOperators() {
        // AND binds tighter than OR: 6 AND 3 = 2, then 4 OR 2 = 6. Reading left to right would
        // give (4 OR 6) AND 3 = 2.
        assertEquals("6", eval(BitWidth.BIT_32, NumberBase.DECIMAL, 4, BitwiseOperators.orOperator(), 6, BitwiseOperators.andOperator(), 3));
        // AND binds tighter than XOR: 3 AND 5 = 1, then 6 XOR 1 = 7. Reading left to right would
        // give 5.
        assertEquals("7", eval(BitWidth.BIT_32, NumberBase.DECIMAL, 6, BitwiseOperators.xorOperator(), 3, BitwiseOperators.andOperator(), 5));
        // Plus binds tighter than shift: 2 + 1 = 3, then 1 << 3 = 8. Reading left to right would
        // give (1 << 2) + 1 = 5.
        assertEquals("8", eval(BitWidth.BIT_32, NumberBase.DECIMAL, 1, BitwiseOperators.shiftLeftOperator(), 2, OperatorFactory2.plusOperator(), 1));
        // NOT 0 sets all 32 bits, so ANDing it with 5 leaves 5.
        assertEquals("5", eval(BitWidth.BIT_32, NumberBase.DECIMAL, BitwiseOperators.notOperator(), 0, BitwiseOperators.andOperator(), 5));
        // Parentheses override precedence: (1 + 2) × 3 = 9, where 1 + 2 × 3 would be 7.
        assertEquals("9", eval(BitWidth.BIT_32, NumberBase.DECIMAL, BracketFactory.createParenthesesOpen(), 1, OperatorFactory2.plusOperator(), 2,
                BracketFactory.createParenthesesClose(), OperatorFactory2.multiplyOperator(), 3));
    }

    @Test
    public void overflowWrapsAtTheBitWidth() {
        // 127 + 1 = 128 is past the signed 8-bit maximum of 127, so it wraps to −128. The same
        // bits read 80 in hexadecimal.
        assertEquals("-128", eval(BitWidth.BIT_8, NumberBase.DECIMAL, 127, OperatorFactory2.plusOperator(), 1));
        assertEquals("80", eval(BitWidth.BIT_8, NumberBase.HEXADECIMAL, 127, OperatorFactory2.plusOperator(), 1));
        // 16 × 16 = 256 = 0x100, whose low 8 bits are all zero. In 16 bits the value fits whole.
        assertEquals("0", eval(BitWidth.BIT_8, NumberBase.DECIMAL, 16, OperatorFactory2.multiplyOperator(), 16));
        assertEquals("256", eval(BitWidth.BIT_16, NumberBase.DECIMAL, 16, OperatorFactory2.multiplyOperator(), 16));
    }

    @Test
    public void negativeNumbersInTwosComplement() {
        // Negating 1 in 8 bits sets every bit: ff in hexadecimal, eight ones in binary.
        assertEquals("ff", eval(BitWidth.BIT_8, NumberBase.HEXADECIMAL, OperatorFactory2.negateOperator(), 1));
        assertEquals("11111111", eval(BitWidth.BIT_8, NumberBase.BINARY, OperatorFactory2.negateOperator(), 1));
        // 1 − 3 = −2, which is fffe in 16-bit two's complement.
        assertEquals("fffe", eval(BitWidth.BIT_16, NumberBase.HEXADECIMAL, 1, OperatorFactory2.subtractOperator(), 3));
        // 6 AND 3 = 2, and NAND inverts it in 32 bits, giving fffffffd.
        assertEquals("fffffffd", eval(BitWidth.BIT_32, NumberBase.HEXADECIMAL, 6, BitwiseOperators.nandOperator(), 3));
    }

    @Test
    public void rotateFunctions() {
        // Rotating 1 left by 33 in 32 bits gives 2, the same as rotating by 33 mod 32 = 1.
        assertEquals("2", eval(BitWidth.BIT_32, NumberBase.DECIMAL, BitFunctions.rotateLeft(), BracketFactory.createParenthesesOpen(),
                1, Tokens.createSeparator(), 33, BracketFactory.createParenthesesClose()));
        // Rotating 1 right by one in 64 bits moves the low bit to the top bit.
        assertEquals("8000000000000000", eval(BitWidth.BIT_64, NumberBase.HEXADECIMAL, BitFunctions.rotateRight(),
                BracketFactory.createParenthesesOpen(), 1, Tokens.createSeparator(), 1, BracketFactory.createParenthesesClose()));
    }

    @Test(expected = StreamException.class)
    public void emptyInputIsRejected() {
        // An empty token list raises StreamException.
        table.evaluateWithBitWidth(new ExpressionList(), NumberBase.DECIMAL, NumberBase.DECIMAL, BitWidth.BIT_32);
    }
}
