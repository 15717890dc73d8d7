package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Operator which evaluates a list of values.
 */
public interface VariadicOperator extends Operator {
    /**
     * VariadicOperatorBase passes values in operand order and reuses the same list on every eval.
     */
    BigDecimal evaluate(List<BigDecimal> parameters, OperatorTable.BitWidth bitWidth);
}
