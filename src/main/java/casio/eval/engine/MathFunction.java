/*
 * An evaluator whose starting token is a Simplify function, so its input is evaluated wrapped in
 * Simplify.
 */
package casio.eval.engine;

import casio.expr.model.TokenType;
import casio.expression.token.function.Function;
import casio.parser.token.Token;

/**
 * Evaluates its input wrapped in Simplify.
 */
public class MathFunction extends BaseEvaluator {

    @Override
    protected Token createInitialValue() {
        return new Function("Simplify", TokenType.FUN_SIMPLIFY);
    }
}
