/*
 * Contract for building a lazy value from two operand values and a bit width, and for reporting
 * name, precedence and associativity.
 */
package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

/**
 * Base operator for binary operators.
 */
public interface BinaryOperatorSpec {

    Expression.LazyValue createBinaryExpression(Expression.LazyValue expression1, Expression.LazyValue expression2, OperatorTable.BitWidth bitWidth);

    String getName();

    int getPrecedence();

    boolean isLeftAssoc();
}
