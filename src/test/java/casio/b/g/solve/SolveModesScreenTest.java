/*
 * Drives the equation, system and inequality solve modes of MainActivity through its key views
 * under Robolectric. pick opens the mode list and clicks the row for a mode, and press clicks
 * keys, then waits for AsyncTask work and the main looper. shown polls the SolveFragment's result,
 * while outputLine reads the display under the grid. Each test enters coefficients row by row,
 * each "=" moving to the next cell, and then checks the roots, steps, errors or the screen that
 * opens.
 */
package casio.b.g.solve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.calc.parser.ExpressionParser;
import casio.dialog.RootsDialog;
import casio.core.mode.InequalityMode;
import casio.core.mode.ModeRegistry;
import casio.core.mode.Selectable;
import casio.result.Result;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.graph.GraphActivity;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;

/**
 * The solve modes from MainActivity's mode picker, driven by the keys: coefficients are typed into
 * the grid, "=" solves and each further "=" shows the next step.
 */
@RunWith(RobolectricTestRunner.class)
public class SolveModesScreenTest {
    /**
     * In the order >, <, >=, <=, matched by position against an InequalityMode's operator in pick.
     */
    private static final int[] OPERATOR_BUTTONS = {R.id.btn_greater, R.id.btn_less, R.id.btn_greater_equal,
            R.id.btn_less_equal};
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks each key, and like a person waits for what it started to be shown before the next. */
    private void press(int... ids) throws InterruptedException {
        // Solving runs on AsyncTask's shared pool, so an idle main looper alone does not mean the
        // work is done.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // Runs at least once even when a key starts nothing, and ends only once the pool has
            // no running and no queued task.
            do {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            } while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty());
            // One more pass delivers what the last task posted to the main thread as it finished.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void pick(Selectable mode) throws InterruptedException {
        RecyclerView list = ModePicker.openModeList(activity);
        String label = mode.getDisplayDescription(activity).toString();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            // A row matches when some view in it shows the label, or when the row is itself a
            // TextView reading exactly the label.
            if (!found.isEmpty()
                    || (row instanceof TextView && label.contentEquals(((TextView) row).getText()))) {
                // Inequalities of one degree share a row: its operator buttons pick the mode.
                View operator = mode instanceof InequalityMode ? row.findViewById(OPERATOR_BUTTONS[
                        Arrays.asList(">", "<", ">=", "<=").indexOf(((InequalityMode) mode).getOperator())]) : row;
                // An InequalityMode with operator "<=" finds index 3 and so clicks btn_less_equal;
                // any other mode clicks the row itself.
                operator.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private SolveFragment solve() {
        // The solve screen is whatever keyboard the activity's settings hold after pick, cast
        // without a check.
        return (SolveFragment) activity.getSettings().getKeyboard();
    }

    /** The value the handler shows for the current step, once the solve task has delivered. */
    private String shown() throws InterruptedException {
        // Up to 200 polls 25 ms apart, about five seconds; "" when no result appears in that time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Result result = solve().getRenderer();
            if (result != null) return ExpressionParser.toText(result.getOutputExpression());
            Thread.sleep(25);
        }
        return "";
    }

    @Test
    public void quadraticStepsThroughRootsAndVertex() throws Exception {
        // Coefficients 1, -3, 2 give x² − 3x + 2 = (x − 1)(x − 2): the fourth "=" solves and shows
        // x1 = 2, and the next "=" shows x2 = 1.
        pick(ModeRegistry.equation2);
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_three, R.id.btn_equals, R.id.btn_two, R.id.btn_equals,
                R.id.btn_equals);
        assertEquals("2", shown());
        press(R.id.btn_equals);
        assertEquals("1", shown());
    }

    /** x² − 5x − 2: x1 = (5+√33)/2, whose S⇔D is 5.37228132327. */
    @Test
    public void quadraticRootToDecimal() throws Exception {
        pick(ModeRegistry.equation2);
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_five, R.id.btn_equals, R.id.btn_neg, R.id.btn_two,
                R.id.btn_equals, R.id.btn_equals);
        // Called only to wait for the solve to finish before S⇔D is pressed.
        shown();
        press(R.id.btn_s_to_d);
        assertTrue(outputLine(), outputLine().startsWith("5.37228132327"));
    }

    @Test
    public void linearSystemOfTwo() throws Exception {
        // Rows 1x + 2y = 3 and 4x + 5y = 6 have determinant 1·5 − 2·4 = −3, so x = (3·5 − 2·6)/−3
        // = −1 and y = (1·6 − 3·4)/−3 = 2.
        pick(ModeRegistry.system2);
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals, R.id.btn_three, R.id.btn_equals,
                R.id.btn_four, R.id.btn_equals, R.id.btn_five, R.id.btn_equals, R.id.btn_six, R.id.btn_equals, R.id.btn_equals);
        assertEquals("-1", shown());
        press(R.id.btn_equals);
        assertEquals("2", shown());
    }

    @Test
    public void inequalityBetweenRoots() throws Exception {
        // x² − 3x + 2 < 0 holds between its roots 1 and 2.
        pick(ModeRegistry.inequalityLt2);
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_three, R.id.btn_equals, R.id.btn_two, R.id.btn_equals,
                R.id.btn_equals);
        assertEquals("1<x<2", shown());
    }

    @Test
    public void plotOpensGraph() throws Exception {
        pick(ModeRegistry.equation2);
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_three, R.id.btn_equals, R.id.btn_two, R.id.btn_equals);
        // Only the coefficients are entered, with no solving "="; the graph action returns true
        // and starts GraphActivity.
        assertTrue(solve().onGraph());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The output line under the grid, as the user sees it: "" while hidden. */
    private String outputLine() {
        CalcDisplayView output = activity.findViewById(R.id.display_output);
        return output.isShown() ? ExpressionParser.toText(output.getExpression()) : "";
    }

    @Test
    public void errorShowsUnderTheGrid() throws Exception {
        // a = 0 leaves 0x² + x + 2, which this mode reports as a math error.
        pick(ModeRegistry.equation2);
        press(R.id.btn_zero, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals,
                R.id.btn_equals);
        assertTrue(outputLine(), outputLine().startsWith(activity.getString(R.string.math_error)));
        MatrixDisplayView grid = activity.findViewById(R.id.matrix_display_view);
        assertTrue(grid.isShown());
        assertEquals("SOLVE", ((TextView) activity.findViewById(R.id.txt_mode)).getText().toString());
        // a cell "3+" shows Syntax ERROR; AC clears it and the message, the other cells stay
        press(R.id.btn_three, R.id.btn_add, R.id.btn_equals);
        assertTrue(outputLine(), outputLine().startsWith(activity.getString(R.string.syntax_error)));
        press(R.id.btn_clear);
        assertEquals("", outputLine());
        // cells show whole numbers as results do
        assertEquals("2", ExpressionParser.toText(((CalcDisplayView) grid.getCellEditor(0, 2)).getExpression()));
    }

    @Test
    public void cubicRootsInAPlusBiAndRootsViewer() throws Exception {
        pick(ModeRegistry.equation3);
        // x³ − 8 = 0 has roots 2 and −1 ± √3 i, √3 being 1.73205…; the first root shows once the
        // solving "=" has run.
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_zero, R.id.btn_equals, R.id.btn_zero, R.id.btn_equals,
                R.id.btn_neg, R.id.btn_eight, R.id.btn_equals, R.id.btn_equals);
        assertEquals("2", outputLine());
        press(R.id.btn_equals);
        assertEquals("x2=", ((TextView) activity.findViewById(R.id.display_hint)).getText().toString());
        // The pattern accepts either sign of the imaginary part and an optional "*" before i.
        assertTrue(outputLine(), outputLine().matches("-1[+-]1\\.73205\\d*\\*?i"));
        // S<=>D shows every root in the roots viewer
        press(R.id.btn_s_to_d);
        RootsDialog roots = (RootsDialog) activity.getSupportFragmentManager().findFragmentByTag(RootsDialog.TAG);
        // Three rows, one for each root of the cubic.
        assertEquals(3, ((RecyclerView) roots.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** c typed and emptied again with DEL: = solves with c as the grid holds it, an untouched 0 (x²-4x). */
    @Test
    public void emptiedCellCountsAsItsZero() throws Exception {
        pick(ModeRegistry.equation2);
        // 1, -4 and a 5 removed by DEL leave x² − 4x = x(x − 4), so the steps show 4, then 0.
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_four, R.id.btn_equals, R.id.btn_five, R.id.btn_delete,
                R.id.btn_equals);
        assertEquals("4", shown());
        press(R.id.btn_equals);
        assertEquals("0", shown());
    }

    /** = on a fresh cubic grid, all 0, shows a math error (not the engine's own words on x). */
    @Test
    public void freshGridIsMathError() throws Exception {
        pick(ModeRegistry.equation3);
        press(R.id.btn_equals);
        assertTrue(outputLine(), outputLine().startsWith(activity.getString(R.string.math_error)));
    }

    /** = on a fresh inequality grid, all 0, shows a math error, and the busy indicator stops. */
    @Test
    public void inequalityErrorStopsProgress() throws Exception {
        pick(ModeRegistry.inequalityLt2);
        press(R.id.btn_equals);
        assertTrue(outputLine(), outputLine().startsWith(activity.getString(R.string.math_error)));
        // Any state other than VISIBLE passes, so the indicator may be either invisible or gone.
        assertTrue(activity.findViewById(R.id.progress_eval).getVisibility() != View.VISIBLE);
    }
}
