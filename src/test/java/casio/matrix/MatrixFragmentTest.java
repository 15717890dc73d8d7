package casio.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import casio.calc.operator.OperatorFactory2;
import casio.core.mode.CalcMode;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.g.d.token.TokenFactory;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.parser.token.Token;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;

/** MATRIX mode as a person reaches it: the mode picker installs the matrix controller and display. */
@RunWith(RobolectricTestRunner.class)
public class MatrixFragmentTest {

    private static MatrixFragment openMatrixMode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        return (MatrixFragment) activity.getSettings().getKeyboard();
    }

    /** "Data MatA" opens the editor; "=" outside it evaluates MatA×MatA and the result becomes MatAns. */
    @Test
    public void matrixResultBecomesMatAns() throws Exception {
        MatrixVariableBase matA = MatrixVariables.createMatA();
        matA.resetCell(2, 2);
        Token[] digits = {TokenFactory.createOne(), TokenFactory.createTwo(), TokenFactory.createThree(), TokenFactory.createFour()};
        for (int i = 0; i < 4; i++) matA.getMatrix().setCell(i / 2, i % 2, new ExpressionList(new Token[]{digits[i]}));
        MatrixFragment matrix = openMatrixMode();

        MenuItem data = new RoboMenuItem(R.id.btn_data_mat_a);
        new MatrixMenuListener(matrix, null).onMenuItemClick(data);
        assertTrue(matrix.getSolveDisplay().isEditing());
        matrix.clearAll();

        matrix.insertTokens(MatrixVariables.createMatA(), OperatorFactory2.multiplyOperator(), MatrixVariables.createMatA());
        matrix.evaluate();
        // The evaluation runs on its own thread and delivers on the main looper.
        String ans = "";
        for (int i = 0; i < 200 && !ans.equals("{{7,10},{15,22}}"); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            ans = MatrixVariables.createMatAns().format(EvaluateConfig.create());
        }
        assertEquals("{{7,10},{15,22}}", ans);
    }
}
