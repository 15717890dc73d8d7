/*
 * Checks that variable A and matrix A survive a save and a later load through the database
 * presenter. The test assigns values and saves them, overwrites them in memory, then loads and
 * expects the saved values back. The overwrite step ensures that the assertions can only pass if
 * the values were really restored from storage.
 */
package casio.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import casio.calc.parser.ExpressionParser;
import casio.expr.array.ArrayExpression;
import casio.g.d.symbol.Variables;
import casio.matrix.variables.MatrixVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void variablesAndMatricesSurviveARestart() {
        Context context = RuntimeEnvironment.getApplication();
        Variables.variable(Variables.VARIABLE_A).assign(ExpressionParser.parse("5"));
        MatrixVariables.createMatA().setMatrix(new ArrayExpression(new int[][]{{1, 2}, {3, 4}}));
        // The save has to capture 5 and {{1, 2}, {3, 4}} before the in-memory values are
        // overwritten below.
        new DatabasePresenter(context, null).saveAndNotify();

        // what the process held is gone
        Variables.variable(Variables.VARIABLE_A).assign(ExpressionParser.parse("0"));
        MatrixVariables.createMatA().setMatrix(MatrixVariables.createZeroMatrix());

        new DatabasePresenter(context, null).loadAndNotify();
        // The variable is evaluated and the result formatted, so the restored value must read back
        // as "5".
        assertEquals("5", ExpressionParser.format(Variables.variable(Variables.VARIABLE_A).evaluate()));
        ArrayExpression matA = MatrixVariables.createMatA().getMatrix();
        // Row 1, column 1 is the bottom-right entry of {{1, 2}, {3, 4}}, which is 4. The zero
        // matrix set before loading would give 0.
        assertEquals("4", ExpressionParser.format(matA.getRow(1)[1]));
    }
}
