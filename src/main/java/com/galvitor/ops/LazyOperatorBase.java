package com.galvitor.ops;

/**
 * Base class for operators: a symbol with its precedence and associativity. Subclasses build the
 * lazily evaluated value of their operands.
 */
public abstract class LazyOperatorBase implements BinaryOperatorSpec {
    protected final String name;
    protected final int precedence;
    protected final boolean leftAssoc;
    protected final boolean booleanOperator;

    protected LazyOperatorBase(String name, int precedence, boolean leftAssoc) {
        this(name, precedence, leftAssoc, false);
    }

    protected LazyOperatorBase(String name, int precedence, boolean leftAssoc, boolean booleanOperator) {
        this.name = name;
        this.precedence = precedence;
        this.leftAssoc = leftAssoc;
        this.booleanOperator = booleanOperator;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPrecedence() {
        return precedence;
    }

    @Override
    public boolean isLeftAssoc() {
        return leftAssoc;
    }
}
