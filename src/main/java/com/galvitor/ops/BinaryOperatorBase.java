/*
 * Turns a two-operand evaluate into a deferred value: createBinaryExpression captures both lazy
 * operands and the bit width, and nothing is computed until eval runs on the returned value. Name,
 * precedence, associativity and the boolean flag pass straight to the parent constructors.
 */
package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.math.BigDecimal;

/**
 * Base class for binary operators, building a lazily evaluated value from two operands.
 */
public abstract class BinaryOperatorBase extends LazyOperatorBase implements BinaryOperatorEvaluator {
    protected IncompatibleClassChangeError error;
    private ClassNotFoundException notFound;

    protected BinaryOperatorBase(String name, int precedence, boolean leftAssoc) {
        super(name, precedence, leftAssoc);
    }

    protected BinaryOperatorBase(String name, int precedence, boolean leftAssoc, boolean booleanOperator) {
        super(name, precedence, leftAssoc, booleanOperator);
    }

    private VirtualMachineError fallbackVmError() {
        return null;
    }

    @Override
    public Expression.LazyValue createBinaryExpression(final Expression.LazyValue expression1,
                                                       final Expression.LazyValue expression2,
                                                       final OperatorTable.BitWidth bitWidth) {
        return new Expression.LazyValue() {
            @Override
            public BigDecimal eval() {
                // Each eval call evaluates the left operand, then the right, afresh; results are
                // not cached between calls.
                return evaluate(expression1.eval(), expression2.eval(), bitWidth);
            }
        };
    }
}
