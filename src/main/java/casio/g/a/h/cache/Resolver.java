/*
 * Contract for evaluating an argument list under an evaluation configuration into a Result.
 */
package casio.g.a.h.cache;

import casio.eval.config.EvaluateConfig;
import casio.result.Result;
import casio.expr.array.ExpressionList;

public interface Resolver {
    Result resolve(ExpressionList arguments, EvaluateConfig evaluateConfig);
}
