/*
 * Runs the BASE-N evaluator against a real activity and its compute display, with the word size in
 * the settings set to 8 bits, and captures what reaches the listener. The listener stores the last
 * result or error in fields. The test reads those fields right after each evaluateAsync call, so
 * its assertions expect the callback to have run by the time the call returns.
 */
package casio.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.core.CalculatorContract;
import casio.expr.array.ExpressionList;
import casio.expression.eval.number.NumberBase;
import casio.expression.eval.number.OperatorTable.BitWidth;
import casio.g.a.errors.parse.StreamException;
import casio.g.a.h.calc.BaseCalculator;
import casio.g.d.token.TokenFactory;
import casio.parser.token.Token;
import casio.result.Result;
import casio.settings.CalculatorSettings;

import com.solriria.calc.casio.office.main.MainActivity;

/**
 * BASE-N evaluation: the input in its base, the result in the word size the settings hold.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultEvaluatorTest {
    /**
     * These hold the last result and the last error delivered to the listener; each evaluation
     * overwrites one of them.
     */
    private Result result;
    private Exception error;

    /**
     * onExpression is left empty because only results and errors are checked.
     */
    private final BaseCalculator.Listener listener = new BaseCalculator.Listener() {
        @Override
        public void onResult(Result r) {
            result = r;
        }

        @Override
        public void onExpression(ExpressionList expression) {
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    };

    @Test
    public void evaluatesInTheSettingsWordSize() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The word size is written through a new settings object before the evaluator is built.
        // The evaluator is expected to see it through the activity's settings.
        CalculatorSettings.create(activity).setBitSize(BitWidth.BIT_8);
        ResultEvaluator evaluator = new ResultEvaluator(activity,
                (CalculatorContract.EditorView) activity.findFragment("ComputeDisplayFragment"), activity.getSettings());

        // FF + 1 in HEX wraps to 0 in 8 bits
        evaluator.evaluateAsync(new ExpressionList(new Token[]{TokenFactory.createHexF(), TokenFactory.createHexF(),
                OperatorFactory2.plusOperator(), TokenFactory.createOne()}), NumberBase.HEXADECIMAL, NumberBase.HEXADECIMAL, listener);
        // FF is 255, and 255 + 1 = 256 = 1 0000 0000 in binary. Keeping the low 8 bits leaves 0.
        assertEquals("0", ExpressionParser.toText(result.getOutputExpression()));
        // The result is an ExpressionHolder that carries the output base it was formatted in.
        assertEquals(NumberBase.HEXADECIMAL, ((ExpressionHolder) result).getSettings());

        // An empty expression must reach onError as a StreamException; if it were thrown instead,
        // the test would fail.
        evaluator.evaluateAsync(new ExpressionList(), NumberBase.DECIMAL, NumberBase.DECIMAL, listener);
        assertTrue(error instanceof StreamException);
    }
}
