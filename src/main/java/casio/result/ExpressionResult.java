package casio.result;

import casio.expr.array.ExpressionList;

/**
 * A result that is a token list as it stands, with the input it came from.
 */
public class ExpressionResult extends Solver {

    protected final ExpressionList input;
    protected final ExpressionList expression;

    public ExpressionResult(ExpressionList expression) {
        this(expression, expression);
    }

    public ExpressionResult(ExpressionList input, ExpressionList expression) {
        this.input = input;
        this.expression = expression;
    }

    @Override
    public ExpressionList getInputExpression() {
        return input;
    }

    @Override
    public ExpressionList getOutputExpression() {
        return expression;
    }
}
