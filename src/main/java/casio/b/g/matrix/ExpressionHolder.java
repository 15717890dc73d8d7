package casio.b.g.matrix;

import casio.expr.array.ArrayExpression;

/**
 * The public field may be reassigned by any caller and starts as null.
 */
final class ExpressionHolder {

    /**
     * The expression to hold.
     */
    public ArrayExpression expression;
    private Runtime runtime;
}
