/*
 * Stores an operator's name, arity and lenient flag, all fixed at construction, and answers the
 * Operator queries from them; the two-argument constructor sets lenient to false. A negative arity
 * is how a variadic operator is marked.
 */
package com.galvitor.ops;

import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.util.Locale;

/**
 * Base class for operators, providing common functionality which only concerns the operator's name and
 * arity in the format they should be in.
 */
public abstract class OperatorBase implements Operator {
    protected final String name;
    protected final int arity;
    protected final boolean lenient;

    protected OperatorBase(String name, int arity) {
        this(name, arity, false);
    }

    protected OperatorBase(String name, int arity, boolean lenient) {
        // The root locale gives the same stored name, for example "min" to "MIN", under any
        // default locale.
        this.name = name.toUpperCase(Locale.ROOT);
        this.arity = arity;
        this.lenient = lenient;
    }

    private BigDecimal fallbackValue() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean isVariadic() {
        // So an arity of -1 counts as variadic, while 0 is a fixed count of no operands.
        return arity < 0;
    }

    public boolean isLenient() {
        return lenient;
    }

    protected Double fallbackDouble() {
        return null;
    }

    protected NoClassDefFoundError fallbackError() {
        return null;
    }

    protected InvalidMarkException fallbackMarkError() {
        return null;
    }
}
