/*
 * Drives TABLE mode from the main screen. Setup stores the g(x) preference, picks the mode and
 * checks that the keyboard switched. Each enter call clicks key ids and then "=", waiting until
 * the table input's string form changes, which shows the prompt was stored. Prompts go f(x), then
 * g(x) when it is on, then Start, End and Step. table() then polls the matrix display until it has
 * data and rows.
 */
package casio.table.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.expr.array.ArrayExpression;
import casio.table.view.TableFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

/** TABLE from the app's screen: chosen in the mode dialog, its keys typed into the table display. */
@RunWith(RobolectricTestRunner.class)
public class TableModeTest {

    private MainActivity activity;

    /**
     * This polls up to 200 times with 25 ms sleeps, about 5 s, and returns without failing on
     * timeout, so a stall shows up in the assertion that follows.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private void setUp(boolean useGx) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The preference is committed before the mode is picked, so it is in place when the table
        // screen starts.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.pref_key_table_use_gx), useGx).commit();
        ModePicker.pick(activity, CalcMode.TABLE.ordinal());
        assertTrue(activity.getSettings().getKeyboard() instanceof TableMode);
    }

    /** Presses the current step's keys and "=", waiting for the step to be stored. */
    private void enter(int... keys) throws InterruptedException {
        final TableFragment display = (TableFragment) activity.findFragment(TableFragment.TAG);
        // The snapshot is taken before any key press. If the keys leave the input's string form
        // unchanged, the wait runs its full 5 s.
        final String before = display.getTableInput().toString();
        for (int id : keys) activity.findViewById(id).performClick();
        activity.findViewById(R.id.btn_equals).performClick();
        waitFor(() -> !display.getTableInput().toString().equals(before));
    }

    private ArrayExpression table() throws InterruptedException {
        final MatrixDisplayView matrix = activity.findViewById(R.id.matrix_display_view);
        // Both a non-null matrix and at least one row are required, so the caller does not read an
        // empty display.
        waitFor(() -> matrix.getMatrixData() != null && matrix.getRowSize() > 0);
        return matrix.getMatrixData();
    }

    /** f(x) = Abs(x²): SHIFT holds for one key only, and no key is told to do nothing. */
    @Test
    public void tabulatesXSquaredFromOneToThree() throws InterruptedException {
        setUp(false);
        enter(R.id.btn_shift, R.id.btn_open_parentheses, R.id.btn_alpha, R.id.btn_open_parentheses, R.id.btn_square,
                R.id.btn_closed_parentheses);
        enter(R.id.btn_one);
        enter(R.id.btn_three);
        enter(R.id.btn_one);
        ArrayExpression table = table();
        // x = 1, 2, 3 gives 3 rows and 2 columns (x and f); cell (2,1) is f(3) = |3²| = 9.
        assertEquals(3, table.getShape()[0]);
        assertEquals(2, table.getShape()[1]);
        assertEquals("9", ExpressionParser.toText(table.getCell(2, 1)));
        // No toast may appear, which shows that none of the keys was rejected.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void gxColumnFollowsItsPreference() throws InterruptedException {
        setUp(true);
        // f is x² and g is 2x from 1 to 3 with step 1, so a third column appears and g(3) = 2·3 =
        // 6 sits at row 2, column 2.
        enter(R.id.btn_alpha, R.id.btn_open_parentheses, R.id.btn_square);
        enter(R.id.btn_two, R.id.btn_alpha, R.id.btn_open_parentheses);
        enter(R.id.btn_one);
        enter(R.id.btn_three);
        enter(R.id.btn_one);
        ArrayExpression table = table();
        assertEquals(3, table.getShape()[1]);
        assertEquals("6", ExpressionParser.toText(table.getCell(2, 2)));
    }

    /** AC after a table starts again at f(x): the first key replaces a prompt's old value, ← edits it. */
    @Test
    public void reenteredPromptsReplaceTheirOldValues() throws InterruptedException {
        setUp(false);
        enter(R.id.btn_alpha, R.id.btn_open_parentheses, R.id.btn_square);
        enter(R.id.btn_one);
        enter(R.id.btn_three);
        enter(R.id.btn_one);
        table();
        // AC after a finished table; the prompts begin again at f(x), now f(x) = x.
        activity.findViewById(R.id.btn_clear).performClick();
        enter(R.id.btn_alpha, R.id.btn_open_parentheses);
        // Start 2 replaces the old 1. At End, ← then 1 edits the old 3 into 13. Step 2 replaces
        // the old 1. So x = 2, 4, …, 12 gives six rows, and row 5 holds f(12) = 12.
        enter(R.id.btn_two);
        enter(R.id.btn_left, R.id.btn_one);
        enter(R.id.btn_two);
        final MatrixDisplayView matrix = activity.findViewById(R.id.matrix_display_view);
        // The wait is on exactly six rows because the earlier three-row table is still shown, so
        // table() would return at once.
        waitFor(() -> matrix.getRowSize() == 6);
        assertEquals("12", ExpressionParser.toText(matrix.getMatrixData().getCell(5, 1)));
    }

    /** f(x) = (x+√2)÷2 from 0 to 2: row 1 is (1+√2)/2 = 1.2071…, the value the engine gave read back as it is. */
    @Test
    public void exactRowsKeepTheirValue() throws InterruptedException {
        setUp(false);
        enter(R.id.btn_open_parentheses, R.id.btn_alpha, R.id.btn_open_parentheses, R.id.btn_add, R.id.btn_sqrt,
                R.id.btn_two, R.id.btn_right, R.id.btn_closed_parentheses, R.id.btn_divied, R.id.btn_two);
        // Start 0, End 2, Step 1 gives rows for x = 0, 1, 2, so row 1 is x = 1 and column 1 is f.
        enter(R.id.btn_zero);
        enter(R.id.btn_two);
        enter(R.id.btn_one);
        assertEquals("(1+Sqrt(2))/2", ExpressionParser.toText(table().getCell(1, 1)));
    }
}
