/*
 * Defines the abstract base for operators that take two operands. Each subclass supplies apply to
 * combine the left and right BigDecimal values. The constructors pass the symbol, an optional
 * operator string, the token type, the precedence and the associativity up to OperatorBase.
 */
package casio.calc.operator;

import casio.expr.model.Associativity;
import casio.expr.model.TokenType;

import java.io.FilterWriter;
import java.math.BigDecimal;

public abstract class BinaryOperator extends OperatorBase implements Cloneable {
    private FilterWriter writer;

    public abstract BigDecimal apply(BigDecimal left, BigDecimal right);

    /**
     * Leaves operatorString null.
     */
    protected BinaryOperator(String symbol, TokenType type, int precedence, Associativity associativity) {
        this(symbol, null, type, precedence, associativity);
    }

    protected BinaryOperator(String symbol, String operatorString, TokenType type, int precedence,
                             Associativity associativity) {
        super(symbol, operatorString, type, precedence, associativity);
    }
}
