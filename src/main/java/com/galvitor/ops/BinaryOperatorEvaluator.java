package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.math.BigDecimal;

/**
 * Operator which evaluates two numbers, returning the result.
 */
public interface BinaryOperatorEvaluator extends BinaryOperatorSpec {
    /**
     * BinaryOperatorBase calls this with both operands already evaluated, left before right.
     */
    BigDecimal evaluate(BigDecimal a, BigDecimal b, OperatorTable.BitWidth bitWidth);
}
