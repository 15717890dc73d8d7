package casio.g.d.symbol;

import casio.expr.array.ExpressionList;
import casio.expr.model.TokenType;

/**
 * A symbolic name whose value is kept in {@link Variables}
 *
 * @see Symbol
 * @see ExpressionList
 */
public class Variable extends Symbol {

    public java.math.RoundingMode roundingMode;
    protected Exception error;
    private Short shortValue;

    /**
     * Creates a new instance of the variable named {@code v}.
     *
     * @param v
     */
    Variable(String v) {
        // Package-private, so instances come from Variables.variable.
        super(v, TokenType.EXPR_VARIABLE);
    }

    private java.lang.UnknownError createUnknownError() {
        return null;
    }

    /**
     * Sets this variable's value in the calculator to a new expression.
     *
     * @param b expression to store in this variable
     */
    @Override
    public void assign(ExpressionList b) {
        // Stores a copy of the ExpressionList
        // Internally all variables are expression lists
        Variables.store(this.symbol, new ExpressionList(b));
    }

    @Override
    public Object get() {
        return evaluate();
    }

    /**
     * Returns the expression instance that's stored in the calculator memory for this variable
     *
     */
    @Override
    public ExpressionList evaluate() {
        // must store on first access
        ExpressionList value = Variables.lookup(this.getName());
        // On first access an empty list is stored through assign, which keeps a copy, so later
        // lookups are not null.
        if (value == null) {
            value = ExpressionList.create();
            assign(value);
        }
        // A value already in memory is returned without copying, so changes to it change the
        // stored variable.
        return value;
    }
}
