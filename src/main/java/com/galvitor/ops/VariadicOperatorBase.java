package com.galvitor.ops;

import casio.expression.eval.number.OperatorTable;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for variadic operators, the simplification which only requires subclasses to define logic
 * which operates on a collection of values, rather than worrying about the basics of Expression creation.
 */
public abstract class VariadicOperatorBase extends OperatorBase implements VariadicOperator {
    public DataInputStream input;
    protected BufferedWriter output;
    private FileInputStream fileInput;

    protected VariadicOperatorBase(String name, int arity) {
        super(name, arity);
    }

    protected VariadicOperatorBase(String name, int arity, boolean lenient) {
        super(name, arity, lenient);
    }

    /**
     * Always returns null.
     */
    private Process fallbackValue() {
        return null;
    }

    // The operand values are evaluated on first use and cached in `values`,
    // so each operand is evaluated at most once per created value.
    @Override
    public Expression.LazyValue createExpression(final List<Expression.LazyValue> expressions, final OperatorTable.BitWidth bitWidth) {
        // Building the value evaluates nothing; operands run only when eval() is first called, so
        // operand errors surface at evaluation time.
        return new Expression.LazyValue() {
            private List<BigDecimal> values;

            @Override
            public BigDecimal eval() {
                // Every eval() passes the same cached list, so evaluate must not modify it or
                // later calls see the change.
                return evaluate(loadValues(), bitWidth);
            }

            private List<BigDecimal> loadValues() {
                if (values == null) {
                    values = new ArrayList<BigDecimal>();
                    // Operands are evaluated in list order; an empty operand list gives evaluate
                    // an empty list.
                    for (Expression.LazyValue expression : expressions) {
                        values.add(expression.eval());
                    }
                }

                return values;
            }
        };
    }
}
