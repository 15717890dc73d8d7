package casio.ui.stat.statmenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.expr.array.ArrayExpression;
import casio.ui.stat.model.StatType;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

/**
 * STAT from the calculator screen: data typed into the grid, rows inserted and deleted, and the
 * 1-variable calculation shown in the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class StatMenuHostImplTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static double value(ArrayExpression table, int row) {
        return Double.parseDouble(ExpressionParser.toText(table.getCell(row, 1)));
    }

    @Test
    public void dataTypedIntoTheGridGivesTheOneVariableStatistics() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.STAT.ordinal());
        settle();
        StatMenuHostImpl stat = (StatMenuHostImpl) activity.getSettings().getKeyboard();
        stat.applyStatType(StatType.SINGLE_VAR);
        stat.deleteAll();
        MatrixDisplayView grid = (MatrixDisplayView) activity.findViewById(R.id.matrix_display_view);
        // each value goes into the selected x cell; the frequency column fills with 1
        grid.setSelected(0, 0);
        stat.enterOne();
        stat.evaluate();
        settle();
        grid.setSelected(1, 0);
        stat.enterFour();
        stat.evaluate();
        settle();
        // a row inserted before 4 takes 3; two more inserted and one deleted leave one for 2
        grid.setSelected(1, 0);
        stat.insertRow();
        stat.enterThree();
        stat.evaluate();
        settle();
        grid.setSelected(1, 0);
        stat.insertRow();
        stat.insertRow();
        stat.deleteRow();
        grid.setSelected(1, 0);
        stat.enterTwo();
        stat.evaluate();
        settle();

        stat.calcOneVariable();
        settle();
        ArrayExpression table = grid.getMatrixData();
        assertEquals(2.5, value(table, 0), 1e-12);
        assertEquals(4, value(table, 5), 0);
        assertEquals(1.5, value(table, 7), 0);
    }
}
