package casio.eval.engine;

import casio.eval.config.EvaluateConfig;

import org.g.c.m.v;

/**
 * Every method returns a v, so calls can be chained, as in format(parse(s)).
 */
public interface ExpressionConverter {

    v parse(String input);

    v format(v expr);

    v evaluate(v expr, EvaluateConfig config);

    v prepare(String input);

    v prepare(v expr);

    v normalize(String input);
}
