/*
 * Partial Evaluator whose string overload parses through the shared CalcEngine instance and passes
 * the IExpr to the IExpr overload, which returns null here unless a subclass overrides it.
 */
package casio.eval.engine;

import casio.eval.config.EvaluateConfig;
import casio.result.Result;

import java.math.MathContext;

import org.matheclipse.core.interfaces.IExpr;

public abstract class AbstractEvaluator implements Evaluator {
    protected VirtualMachineError vmError;
    protected UnsatisfiedLinkError linkError;

    protected MathContext createMathContext() {
        return null;
    }

    @Override
    public Result evaluate(IExpr expr, EvaluateConfig settings) {
        return null;
    }

    @Override
    public Result evaluate(String latex, EvaluateConfig config) {
        IExpr expr = CalcEngine.getInstance().parse(latex);
        return evaluate(expr, config);
    }
}
