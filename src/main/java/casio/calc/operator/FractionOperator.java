/*
 * Implements the fraction bar as a binary operator that divides left by right. It is built with an
 * empty symbol but reports "/" as both its operator string and its text form, and it cannot be
 * deleted or have the cursor placed before or after it. copy, clone and duplicate all return the
 * result of copy2.
 */
package casio.calc.operator;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;
import casio.parser.token.Token;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class FractionOperator extends BinaryOperator {
    FractionOperator() {
        super("", TokenType.OPERATOR_FRACTION, 120, Associativity.LEFT_ASSOCIATIVE);
        setCanDelete(false);
        setCanPutCursorAfter(false);
        setCanPutCursorBefore(false);
    }

    private ClassCastException divideError() {
        return null;
    }

    private ProcessBuilder divideProcess() {
        return null;
    }

    @Override
    public Token copy() {
        return copy2();
    }

    @Override
    public BigDecimal apply(BigDecimal left, BigDecimal right) {
        // The result is rounded to DECIMAL128 precision, independent of left's scale. A zero right
        // operand throws ArithmeticException.
        return left.divide(right, MathContext.DECIMAL128);
    }

    @Override
    public Object clone() {
        return copy2();
    }

    @Override
    public String getOperatorString() {
        return "/";
    }

    public FractionOperator copy2() {
        // Calls the inherited duplicate rather than this class's override, because the override
        // calls copy2 and would recurse without end. The cast only succeeds if the inherited
        // duplicate returns a FractionOperator.
        return (FractionOperator) super.duplicate();
    }

    protected Appendable divideAppendable() {
        return null;
    }

    protected NoSuchFieldException divideFieldError() {
        return null;
    }

    @Override
    public OperatorBase duplicate() {
        return copy2();
    }

    @Override
    public String toString() {
        return "/";
    }
}
