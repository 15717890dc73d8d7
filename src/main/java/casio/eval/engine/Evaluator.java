package casio.eval.engine;

import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.expr.array.ExpressionList;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Defines the contract for evaluating mathematical expressions.
 * <p>
 * Implementations return results based on the supplied configuration. Supports evaluation
 * from strings, internal {@link IExpr} instances, or {@link ExpressionList} tokens.
 */
public interface Evaluator {
    /**
     * Evaluates an expression given as a string.
     *
     * @param latex  the expression string to evaluate
     * @param config the evaluation configuration
     * @return a {@link Result} containing the evaluation result
     */
    Result evaluate(String latex, EvaluateConfig config);

    /**
     * Evaluates an internal expression object.
     *
     * @param expr   the expression to evaluate
     * @param config the evaluation configuration
     * @return a {@link Result} containing the evaluation result
     */
    Result evaluate(IExpr expr, EvaluateConfig config);

    /**
     * Evaluates a sequence of expression tokens.
     *
     * @param output the expression tokens to evaluate
     * @param config the evaluation configuration
     * @return a {@link Result} containing the evaluation result
     */
    Result evaluateList(ExpressionList output, EvaluateConfig config);
}
