/*
 * Runs the table calculator directly on a TableInput and an EvaluateConfig. The g(x) preference is
 * committed to the default shared preferences before the config is built from the context, so the
 * config reflects it. Each result column is rendered to text and joined with spaces for
 * comparison.
 */
package casio.table.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import casio.calc.operator.OperatorFactory2;
import casio.calc.parser.ExpressionParser;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.g.a.errors.parse.StreamException;
import casio.g.d.symbol.Variables;
import casio.g.d.token.TokenFactory;
import casio.result.Result;
import casio.table.model.TableInput;
import casio.table.model.TableResult;

import com.solriria.calc.casio.office.R;

@RunWith(RobolectricTestRunner.class)
public class TableCalculatorTest {

    /**
     * Each value is followed by a space and trim drops the last one, so three results give "1 4 9"
     * and an empty list gives "".
     */
    private static String column(ArrayList<Result> results) {
        StringBuilder sb = new StringBuilder();
        for (Result result : results) {
            sb.append(ExpressionParser.toText(result.getOutputExpression())).append(' ');
        }
        return sb.toString().trim();
    }

    /** f(x)=x², [g(x)=2x,] Start 1, End 3, Step 1, as TableMode stores the inputs; it skips g(x) when off. */
    private static TableInput input(boolean withGx) {
        TableInput input = new TableInput();
        // f(x) = x²; from start 1 to end 3 with step 1, x takes 1, 2, 3 and f gives 1, 4, 9.
        input.setFxExpression(new ExpressionList(Variables.variableX(), OperatorFactory2.powerOperator(), TokenFactory.createTwo()));
        if (withGx) {
            input.setGxExpression(new ExpressionList(TokenFactory.createTwo(), OperatorFactory2.multiplyOperator(), Variables.variableX()));
        }
        input.setStartExpression(new ExpressionList(TokenFactory.createOne()));
        input.setEndExpression(new ExpressionList(TokenFactory.createThree()));
        input.setStepExpression(new ExpressionList(TokenFactory.createOne()));
        return input;
    }

    /** The config the presenter hands over, read from the settings with g(x) on or off. */
    private static EvaluateConfig config(boolean useGx) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so fromContext on the next line already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.pref_key_table_use_gx), useGx).commit();
        return EvaluateConfig.fromContext(context);
    }

    @Test
    public void tabulatesFxWithoutGxColumnWhenItsPreferenceIsOff() {
        TableResult result = TableCalculator.calculate(input(false), config(false));
        assertEquals("1 2 3", column(result.getXValues()));
        assertEquals("1 4 9", column(result.getFxValues()));
        // With the preference off and no g(x), the g column is null rather than an empty list.
        assertNull(result.getGxValues());
    }

    @Test
    public void addsGxColumnWhenItsPreferenceIsOn() {
        TableResult result = TableCalculator.calculate(input(true), config(true));
        assertEquals("1 4 9", column(result.getFxValues()));
        // g(x) = 2x at x = 1, 2, 3 gives 2, 4, 6.
        assertEquals("2 4 6", column(result.getGxValues()));
    }

    @Test
    public void aMissingInputIsTheInputEmptyError() {
        TableInput input = input(false);
        // An empty step expression must make calculate throw StreamException; fail() is reached
        // only if the call returns normally.
        input.setStepExpression(new ExpressionList());
        try {
            TableCalculator.calculate(input, config(false));
            fail();
        } catch (StreamException expected) {
        }
    }
}
