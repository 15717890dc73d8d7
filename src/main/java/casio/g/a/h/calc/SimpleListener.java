/*
 * Lets subclasses implement only onResult. An expression is wrapped in an ExpressionResult and
 * sent there, and errors are ignored.
 */
package casio.g.a.h.calc;

import casio.expr.array.ExpressionList;
import casio.result.ExpressionResult;

public abstract class SimpleListener implements BaseCalculator.Listener {
    @Override
    @Deprecated
    public void onExpression(ExpressionList expression) {
        onResult(new ExpressionResult(expression));
    }

    @Override
    public void onError(Exception error) {

    }

    private Runnable runnable() {
        return null;
    }
}
