package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.util.List;

/**
 * Common operator interface. All operators return a lazily evaluated value for their operands.
 */
public interface Operator {
    String getName();

    int getArity();

    Expression.LazyValue createExpression(List<Expression.LazyValue> operands, OperatorTable.BitWidth bitWidth);

    /**
     * In OperatorBase this is true exactly when getArity() is negative.
     */
    boolean isVariadic();
}
