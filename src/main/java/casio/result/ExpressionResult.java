package casio.result;

import casio.expr.array.ExpressionList;
import casio.settings.FormatSettings;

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

    /**
     * A number follows the number format; a formula such as 2√2 shows as it is, as a fraction does.
     */
    @Override
    public ExpressionList toExpression(FormatSettings formatSettings) {
        return expression.size() == 1 ? super.toExpression(formatSettings) : expression;
    }
}
