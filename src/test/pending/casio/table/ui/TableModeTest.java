package casio.table.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.expr.array.ArrayExpression;
import casio.keyboard.FullKeyboardFragment;
import casio.table.view.TableFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

/** TABLE from the app's screen: MainActivity's table display and presenter, the TableMode keys. */
@RunWith(RobolectricTestRunner.class)
public class TableModeTest {

    private MainActivity activity;
    private TableMode mode;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private void setUp(boolean useGx) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.pref_key_table_use_gx), useGx).commit();
        activity.showSelectable(CalcMode.TABLE, true);
        shadowOf(Looper.getMainLooper()).idle();
        FullKeyboardFragment keyboard = (FullKeyboardFragment) activity.findFragment("FullKeyboardFragment");
        mode = new TableMode();
        keyboard.attachKeyboard(mode);
    }

    /** Types the current step's input and presses "=", waiting for the step to be stored. */
    private void enter(Runnable keys) throws InterruptedException {
        final TableFragment display = (TableFragment) activity.findFragment(TableFragment.TAG);
        final int before = display.getTableInput().toString().length();
        keys.run();
        mode.evaluate();
        waitFor(() -> display.getTableInput().toString().length() != before);
    }

    private ArrayExpression table() throws InterruptedException {
        final MatrixDisplayView matrix = activity.findViewById(R.id.matrix_display_view);
        waitFor(() -> matrix.getMatrixData() != null && matrix.getRowSize() > 0);
        return matrix.getMatrixData();
    }

    @Test
    public void tabulatesXSquaredFromOneToThree() throws InterruptedException {
        setUp(false);
        enter(() -> { mode.onVariableX(); mode.inputSquare(); });
        enter(mode::enterOne);
        enter(mode::enterThree);
        enter(mode::enterOne);
        ArrayExpression table = table();
        assertEquals(3, table.getShape()[0]);
        assertEquals(2, table.getShape()[1]);
        assertEquals("9", ExpressionParser.toText(table.getCell(2, 1)));
    }

    @Test
    public void gxColumnFollowsItsPreference() throws InterruptedException {
        setUp(true);
        enter(() -> { mode.onVariableX(); mode.inputSquare(); });
        enter(() -> { mode.enterTwo(); mode.onVariableX(); });
        enter(mode::enterOne);
        enter(mode::enterThree);
        enter(mode::enterOne);
        ArrayExpression table = table();
        assertEquals(3, table.getShape()[1]);
        assertEquals("6", ExpressionParser.toText(table.getCell(2, 2)));
    }
}
