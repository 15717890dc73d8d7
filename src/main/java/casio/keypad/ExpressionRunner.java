/*
 * Evaluates an expression list on the session's calculator each time accept is called. The
 * resolver passed along evaluates the list with the given EvaluateConfig. Outcomes go to a
 * CalcResultListener built with animate set to true, so every result is animated and added to the
 * session.
 */
package casio.keypad;

import casio.g.a.h.cache.Resolver;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.WriterEvaluator;
import casio.result.Result;
import casio.expr.array.ExpressionList;
import casio.ui.menu.BaseMenuFragment;

/**
 * The Expression Runner that evaluates expressions
 * passed to it.
 */
public class ExpressionRunner implements Callback<ExpressionList> {

    private final BaseMenuFragment session;

    public java.lang.SecurityException unusedError;

    public ExpressionRunner(BaseMenuFragment session) {
        this.session = session;
    }

    @Override
    public void accept(ExpressionList expressionList) {

        session.getCalculator().evaluateWithResolver(expressionList, new Resolver() {
            @Override
            public Result resolve(ExpressionList expressionList, EvaluateConfig evaluateConfig) {
                // Creates a new WriterEvaluator on each resolve call, so no evaluator instance is
                // shared between evaluations.
                return new WriterEvaluator().evaluateList(expressionList, evaluateConfig);
            }
        }, new CalcResultListener(session, true));
    }

}
