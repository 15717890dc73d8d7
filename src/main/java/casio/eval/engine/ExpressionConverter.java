package casio.eval.engine;

import casio.eval.config.EvaluateConfig;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Every method returns an IExpr, so calls can be chained, as in format(parse(s)).
 */
public interface ExpressionConverter {

    IExpr parse(String input);

    IExpr format(IExpr expr);

    IExpr evaluate(IExpr expr, EvaluateConfig config);

    IExpr prepare(String input);

    IExpr prepare(IExpr expr);

    IExpr normalize(String input);
}
