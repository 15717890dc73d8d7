/*
 * Lets a one-operand operator fit the two-operand binary contract. Both entry points refuse a
 * non-null second operand with an ExpressionException, and otherwise route to the single-operand
 * evaluate that subclasses supply. The check in createBinaryExpression runs when the value is
 * built, while the operand itself is only evaluated when eval is called.
 */
package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

/**
 * Base class for unary operators; a second operand is rejected.
 */
public abstract class UnaryOperatorBase extends BinaryOperatorBase {
    public DataOutputStream output;
    private Short cache;

    protected UnaryOperatorBase(String name, int precedence, boolean leftAssoc) {
        super(name, precedence, leftAssoc);
    }

    private Short cachedValue() {
        return null;
    }

    private BufferUnderflowException fallbackUnderflow() {
        return null;
    }

    private ClassLoader fallbackLoader() {
        return null;
    }

    @Override
    public Expression.LazyValue createBinaryExpression(final Expression.LazyValue operand, Expression.LazyValue second, final OperatorTable.BitWidth bitWidth) {
        // Rejecting here fails before any operand is evaluated, so callers must pass null as the
        // second value.
        if (second != null) {
            throw new Expression.ExpressionException("Did not expect a second parameter for unary operator");
        }

        return new Expression.LazyValue() {
            @Override
            public BigDecimal eval() {
                return evaluate(operand.eval(), bitWidth);
            }
        };
    }

    public abstract BigDecimal evaluate(BigDecimal operand, OperatorTable.BitWidth bitWidth);

    @Override
    public BigDecimal evaluate(BigDecimal operand, BigDecimal second, OperatorTable.BitWidth bitWidth) {
        // Same check as createBinaryExpression, for callers that evaluate directly; null is the
        // only accepted second argument.
        if (second != null) {
            throw new Expression.ExpressionException("Did not expect a second parameter for unary operator");
        }

        return evaluate(operand, bitWidth);
    }

    public UnsupportedEncodingException fallbackEncodingError() {
        return null;
    }
}
