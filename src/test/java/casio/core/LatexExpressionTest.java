package casio.core;

import static org.junit.Assert.assertEquals;

import com.latex.parser.LatexParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.eval.engine.CalcEngine;

/**
 * The handwriting result: CalculatorPresenter.parseExpression reads a "LaTex" result with
 * LatexParser, and "=" in COMPUTE evaluates that list with CalcEngine.evaluate, as
 * evaluateWithConfig does.
 */
@RunWith(RobolectricTestRunner.class)
public class LatexExpressionTest {

    private static String evaluate(String latex) {
        return ExpressionParser.toText(CalcEngine.evaluate(new LatexParser().parse(latex),
                EvaluateConfig.create()).getOutputExpression());
    }

    @Test
    public void fractionPlusRootGivesFiveHalves() {
        assertEquals("((5)/(2))", evaluate("\\frac{1}{2}+\\sqrt{4}"));
    }
}
