/*
 * Runs the main activity through MATRIX and VECTOR modes the way a user would: it presses key
 * views, picks items from the popup menus that SHIFT with 4 or 5 opens, and fills dimension
 * dialogs. It then checks the stored matrices, MatAns, VctAns and Ans. Evaluation delivers its
 * result on the main looper from its own thread, so results are polled by sleeping and idling the
 * looper, either through await or through inline loops. Matrix and vector variables come from
 * static factories and some are filled before the activity starts, so their contents carry between
 * steps. refusedOperationsShowMathError resets its matrices when done.
 */
package casio.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.dialog.MatrixDimensionDialog;
import casio.dialog.MatrixDimensionDialog2;
import casio.eval.config.EvaluateConfig;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Variables;
import casio.g.d.token.TokenFactory;
import casio.g.d.value.VectorVariables;
import casio.matrix.variables.MatrixVariableBase;
import casio.matrix.variables.MatrixVariables;
import casio.parser.token.Token;
import casio.ui.menu.BaseMenuFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.history.HistoryActivity;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;
import com.solriria.calc.casio.office.view.matrix.MatrixDisplayView;
import com.soltavik.common.utils.NetworkUtils;

/** MATRIX mode as a person reaches it: the mode picker installs the matrix controller and display. */
@RunWith(RobolectricTestRunner.class)
public class MatrixFragmentTest {
    /**
     * Each test builds its own activity here; every helper acts on whatever this field holds.
     */
    private MainActivity activity;

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // Idling after each click runs what the click posted to the main looper before the
            // next key is pressed.
            ShadowLooper.idleMainLooper();
        }
    }

    /** SHIFT and the mode's menu key open its menu; picks one of its items. */
    private void menu(int key, int item) {
        press(R.id.btn_shift, key);
        // The latest popup menu is the one SHIFT and the key just opened; its click listener is
        // called directly with the item found by id.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }

    /** "Data MatA" opens the editor; MatA×MatA "=" outside it evaluates, the result becomes MatAns and SHIFT ▲ lists it. */
    @Test
    public void matrixResultBecomesMatAns() throws Exception {
        MatrixVariableBase matA = MatrixVariables.createMatA();
        // MatA is made 2×2 and filled row by row: i / 2 is the row and i % 2 the column, so i = 3
        // puts 4 at (1,1).
        matA.resetCell(2, 2);
        Token[] digits = {TokenFactory.createOne(), TokenFactory.createTwo(), TokenFactory.createThree(), TokenFactory.createFour()};
        for (int i = 0; i < 4; i++) matA.getMatrix().setCell(i / 2, i % 2, new ExpressionList(new Token[]{digits[i]}));
        // MatA is filled before the activity exists, so the activity starts with these values.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        // After MATRIX is picked, the activity's keyboard is the MatrixFragment.
        MatrixFragment matrix = (MatrixFragment) activity.getSettings().getKeyboard();

        menu(R.id.btn_four, R.id.btn_data_mat_a);
        assertTrue(matrix.getSolveDisplay().isEditing());
        // AC leaves the editor, so the keys that follow form an expression to evaluate.
        press(R.id.btn_clear);

        menu(R.id.btn_four, R.id.btn_mat_a);
        press(R.id.btn_multiply);
        menu(R.id.btn_four, R.id.btn_mat_a);
        press(R.id.btn_equals);
        // The evaluation runs on its own thread and delivers on the main looper.
        String ans = "";
        // Polls up to 200 times, 25 ms apart (about five seconds). [[1,2],[3,4]] squared is
        // {{7,10},{15,22}}; for example, the top-left cell is 1·1 + 2·3 = 7.
        for (int i = 0; i < 200 && !ans.equals("{{7,10},{15,22}}"); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            ans = MatrixVariables.createMatAns().format(EvaluateConfig.create());
        }
        assertEquals("{{7,10},{15,22}}", ans);
        // SHIFT ▲ lists the mode's history
        press(R.id.btn_shift, R.id.btn_up);
        // The next started activity shows that SHIFT ▲ launched the history screen.
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** VECTOR: SHIFT 5 enters VctA, the dot product and VctB; (1,2,3)·(4,5,6) "=" gives 32. */
    @Test
    public void vectorMenuDotProduct() throws Exception {
        for (int v = 0; v < 2; v++) {
            MatrixVariableBase vector = v == 0 ? VectorVariables.vectorA() : VectorVariables.vectorB();
            vector.resetCell(1, 3);
            // Each cell is 1 + i + 3·v, so VctA is (1,2,3) and VctB is (4,5,6); for example, v =
            // 1, i = 2 gives 6.
            for (int i = 0; i < 3; i++) vector.getMatrix().setCell(0, i, ExpressionParser.parse(String.valueOf(1 + i + 3 * v)));
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.VECTOR.ordinal());

        menu(R.id.btn_five, R.id.btn_vec_a);
        menu(R.id.btn_five, R.id.btn_dot_product);
        menu(R.id.btn_five, R.id.btn_vec_b);
        press(R.id.btn_equals);
        String ans = "";
        for (int i = 0; i < 200 && !ans.equals("32"); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            // Ans as text; the dot product is 1·4 + 2·5 + 3·6 = 32.
            ans = ExpressionParser.toText(Variables.lookup(Variables.ANS));
        }
        assertEquals("32", ans);
    }

    /** Waits for the evaluation thread to deliver the expected value on the main looper. */
    private static String await(String expected, Supplier<String> value) throws InterruptedException {
        // Reads once before polling, so a value already delivered returns without sleeping.
        String v = value.get();
        // After 200 tries it returns the last value read, and the caller's assertEquals then
        // reports that value.
        for (int i = 0; i < 200 && !v.equals(expected); i++, v = value.get()) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return v;
    }

    /**
     * In the editor → moves to the next cell, whose old value the first key replaces, as does the
     * first cell's when the editor opens (not "2+" left in COMPUTE); AC after "=" leaves the
     * editor, so Det(MatA) "=" is a calculation of its own, not a cell value.
     */
    @Test
    public void cellOverwrittenThenAcLeavesEditor() throws Exception {
        MatrixVariableBase matA = MatrixVariables.createMatA();
        matA.resetCell(2, 2);
        // MatA becomes [[1,2],[3,4]], with i + 1 placed at row i / 2, column i % 2.
        for (int i = 0; i < 4; i++) matA.getMatrix().setCell(i / 2, i % 2, ExpressionParser.parse(String.valueOf(i + 1)));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This input is left in COMPUTE before switching modes; the 5 = below must still store 5.
        press(R.id.btn_two, R.id.btn_add);
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        press(R.id.txt_output_type); // decimal results: a whole cell value reads 5, not 5.0
        MatrixFragment matrix = (MatrixFragment) activity.getSettings().getKeyboard();

        menu(R.id.btn_four, R.id.btn_data_mat_a);
        // The first key replaces the old 1 at (0,0), and = stores 5 there.
        press(R.id.btn_five, R.id.btn_equals);
        await("{{5,2},{3,4}}", () -> matA.format(EvaluateConfig.create()));
        // → moves to (0,1), whose old 2 is replaced by −2.
        press(R.id.btn_right, R.id.btn_neg, R.id.btn_two, R.id.btn_equals);
        assertEquals("{{5,-2},{3,4}}", await("{{5,-2},{3,4}}", () -> matA.format(EvaluateConfig.create())));
        MatrixDisplayView grid = activity.findViewById(R.id.matrix_display_view);
        // The cell editor at row 0, column 1 shows the value just stored.
        assertEquals("-2", ExpressionParser.toText(((CalcDisplayView) grid.getCellEditor(0, 1)).getExpression()));
        press(R.id.btn_clear);
        assertTrue(!matrix.getSolveDisplay().isEditing());

        menu(R.id.btn_four, R.id.btn_fun_det);
        menu(R.id.btn_four, R.id.btn_mat_a);
        press(R.id.btn_equals);
        // Det of [[5,−2],[3,4]] is 5·4 − (−2)·3 = 26. MatA staying unchanged afterwards shows that
        // this input was not stored as a cell.
        assertEquals("26", await("26", () -> ExpressionParser.toText(Variables.lookup(Variables.ANS))));
        assertEquals("{{5,-2},{3,4}}", MatrixVariables.createMatA().format(EvaluateConfig.create()));
    }

    /** VECTOR menu: Normalize comes with its bracket; Normalize(VctA) of (3,4,0) is (3/5,4/5,0). */
    @Test
    public void vectorMenuNormalize() throws Exception {
        VectorVariables.vectorA().resetCell(1, 3);
        // The cells take the characters of "340" one at a time: 3, 4 and 0.
        for (int i = 0; i < 3; i++) VectorVariables.vectorA().getMatrix().setCell(0, i, ExpressionParser.parse(String.valueOf("340".charAt(i))));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.VECTOR.ordinal());

        menu(R.id.btn_five, R.id.btn_normalize);
        menu(R.id.btn_five, R.id.btn_vec_a);
        // The menu item already inserted the opening bracket, so only the closing one is typed;
        // |(3,4,0)| = 5, so each component is divided by 5.
        press(R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("{3/5,4/5,0}", await("{3/5,4/5,0}", () -> ExpressionParser.toText(Variables.lookup(Variables.ANS))));
    }

    /** A Dim item's dialog takes the spinner positions given (rows then columns; a vector's columns) and is applied. */
    private void dim(int key, int item, Class<? extends DialogFragment> dialog, int... positions) {
        menu(key, item);
        // The dialog is found by using its class name as the fragment tag.
        View root = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialog.getName())).getView();
        // Two positions mean rows then columns; one means the vector dialog's column spinner only.
        // For matrices, position p gives size p + 1 (1 → 2, 2 → 3), and vector position 1 gives
        // three components.
        int[] spinners = positions.length == 2 ? new int[]{R.id.spinner_row, R.id.spinner_column} : new int[]{R.id.spinner_column};
        for (int i = 0; i < positions.length; i++) ((Spinner) root.findViewById(spinners[i])).setSelection(positions[i]);
        root.findViewById(R.id.btn_apply).performClick();
        // Idling after Apply lets the editor open on the resized variable before keys are typed.
        ShadowLooper.idleMainLooper();
    }

    /** Types the editor's keys; after each = the value goes into its cell and → goes to the next one. */
    private void cells(int... keys) throws InterruptedException {
        // The keyboard is fetched on each call, so after the activity is recreated a new call
        // picks up the new activity's keyboard.
        BaseMenuFragment keyboard = (BaseMenuFragment) activity.getSettings().getKeyboard();
        for (int key : keys) {
            press(key);
            if (key == R.id.btn_equals) {
                // The stored result arrives from the evaluation thread, so → is pressed only once
                // the result is displayed.
                await("true", () -> String.valueOf(keyboard.isResultDisplayed()));
                press(R.id.btn_right);
            }
        }
    }

    /** Dim MatB after MatA is typed, and Dim VctB after VctA, start at their first cell (not at the last one used). */
    @Test
    public void secondMatrixAndVectorStartAtFirstCell() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        // Positions 1,1 make MatA 2×2, filled row by row with 1, 2, 3, 4.
        dim(R.id.btn_four, R.id.btn_dim_mat_a, MatrixDimensionDialog.class, 1, 1);
        cells(R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals, R.id.btn_three, R.id.btn_equals, R.id.btn_four, R.id.btn_equals);
        // Positions 1,2 make MatB 2×3 with rows (1,0,−2) and (4,3,1).
        dim(R.id.btn_four, R.id.btn_dim_mat_b, MatrixDimensionDialog.class, 1, 2);
        cells(R.id.btn_one, R.id.btn_equals, R.id.btn_zero, R.id.btn_equals, R.id.btn_neg, R.id.btn_two, R.id.btn_equals,
                R.id.btn_four, R.id.btn_equals, R.id.btn_three, R.id.btn_equals, R.id.btn_one, R.id.btn_equals);
        press(R.id.btn_clear);
        menu(R.id.btn_four, R.id.btn_mat_a);
        press(R.id.btn_multiply);
        menu(R.id.btn_four, R.id.btn_mat_b);
        press(R.id.btn_equals);
        // The first row of the product is 1+8, 0+6, −2+2 = 9, 6, 0.
        assertEquals("{{9,6,0},{19,12,-2}}", await("{{9,6,0},{19,12,-2}}", () -> MatrixVariables.createMatAns().format(EvaluateConfig.create())));

        ModePicker.pick(activity, CalcMode.VECTOR.ordinal());
        // VctA is (1,2,3) and VctB is (4,5,6).
        dim(R.id.btn_five, R.id.btn_dim_vec_a, MatrixDimensionDialog2.class, 1);
        cells(R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals, R.id.btn_three, R.id.btn_equals);
        dim(R.id.btn_five, R.id.btn_dim_vec_b, MatrixDimensionDialog2.class, 1);
        cells(R.id.btn_four, R.id.btn_equals, R.id.btn_five, R.id.btn_equals, R.id.btn_six, R.id.btn_equals);
        press(R.id.btn_clear);
        menu(R.id.btn_five, R.id.btn_vec_a);
        press(R.id.btn_multiply);
        menu(R.id.btn_five, R.id.btn_vec_b);
        press(R.id.btn_equals);
        // × of two vectors is their cross product: (2·6−3·5, 3·4−1·6, 1·5−2·4) = (−3, 6, −3).
        assertEquals("{-3,6,-3}", await("{-3,6,-3}", () -> ExpressionParser.toText(Variables.lookup(Variables.ANS))));
    }

    /** Dim MatD 3×3, 8 =, → → ▼ 9 =, ▼ ▼ ← 7 =: each digit replaces the cell the selection shows. */
    @Test
    public void arrowsMoveBetweenCells() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        // Positions 2,2 make MatD 3×3, and the editor opens on (0,0), where the 8 goes.
        dim(R.id.btn_four, R.id.btn_dim_mat_d, MatrixDimensionDialog.class, 2, 2);
        press(R.id.btn_eight, R.id.btn_equals);
        await("{{8,0,0},{0,0,0},{0,0,0}}", () -> MatrixVariables.createMatD().format(EvaluateConfig.create()));
        // → → reaches column 2 and ▼ reaches row 1, so the 9 lands at (1,2).
        press(R.id.btn_right, R.id.btn_right, R.id.btn_down, R.id.btn_nine, R.id.btn_equals);
        await("{{8,0,0},{0,0,9},{0,0,0}}", () -> MatrixVariables.createMatD().format(EvaluateConfig.create()));
        // The 7 ends up at (2,1), so the second ▼ on the last row leaves the selection there
        // before ← moves it left.
        press(R.id.btn_down, R.id.btn_down, R.id.btn_left, R.id.btn_seven, R.id.btn_equals);
        assertEquals("{{8,0,0},{0,0,9},{0,7,0}}", await("{{8,0,0},{0,0,9},{0,7,0}}", () -> MatrixVariables.createMatD().format(EvaluateConfig.create())));
    }

    /** VctA × VctB = is stored in VctAns, which Ans inserts: VctAns + VctA = (9,19,11) + (3,−2,1). */
    @Test
    public void vectorResultBecomesVctAns() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.VECTOR.ordinal());
        // VctA is (3,−2,1) and VctB is (4,1,−5).
        dim(R.id.btn_five, R.id.btn_dim_vec_a, MatrixDimensionDialog2.class, 1);
        cells(R.id.btn_three, R.id.btn_equals, R.id.btn_neg, R.id.btn_two, R.id.btn_equals, R.id.btn_one, R.id.btn_equals);
        dim(R.id.btn_five, R.id.btn_dim_vec_b, MatrixDimensionDialog2.class, 1);
        cells(R.id.btn_four, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_five, R.id.btn_equals);
        press(R.id.btn_clear);
        menu(R.id.btn_five, R.id.btn_vec_a);
        press(R.id.btn_multiply);
        menu(R.id.btn_five, R.id.btn_vec_b);
        press(R.id.btn_equals);
        // Cross product: (−2·−5 − 1·1, 1·4 − 3·−5, 3·1 − (−2)·4) = (9, 19, 11).
        await("{9,19,11}", () -> VectorVariables.vectorAns().format(EvaluateConfig.create()));
        // Ans inserts VctAns, so (9,19,11) + (3,−2,1) = (12,17,12) becomes the new VctAns.
        press(R.id.btn_ans, R.id.btn_add);
        menu(R.id.btn_five, R.id.btn_vec_a);
        press(R.id.btn_equals);
        assertEquals("{12,17,12}", await("{12,17,12}", () -> VectorVariables.vectorAns().format(EvaluateConfig.create())));
    }

    /** MATRIX: MatA · (1,1) of the premium pad = (3,7) goes to VctAns and leaves MatAns; Ans + (1,1) = (4,8). */
    @Test
    public void vectorResultInMatrixModeLeavesMatAns() throws Exception {
        MatrixVariableBase matA = MatrixVariables.createMatA();
        matA.resetCell(2, 2);
        for (int i = 0; i < 4; i++) matA.getMatrix().setCell(i / 2, i % 2, ExpressionParser.parse(String.valueOf(i + 1)));
        // MatAns is captured first so the test can show that a vector result leaves it as it was.
        String matAns = MatrixVariables.createMatAns().format(EvaluateConfig.create());
        // Premium is switched on for the premium pad's vector key and switched off in finally, so
        // later tests run without it even if an assertion fails.
        NetworkUtils.setPremium(true);
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
            menu(R.id.btn_four, R.id.btn_mat_a);
            menu(R.id.btn_four, R.id.btn_dot_product);
            // The vector key starts a two-component vector and → moves to its second slot;
            // [[1,2],[3,4]]·(1,1) = (1+2, 3+4) = (3,7).
            press(R.id.btn_vector_12, R.id.btn_one, R.id.btn_right, R.id.btn_one, R.id.btn_equals);
            assertEquals("{3,7}", await("{3,7}", () -> VectorVariables.vectorAns().format(EvaluateConfig.create())));
            assertEquals(matAns, MatrixVariables.createMatAns().format(EvaluateConfig.create()));
            press(R.id.btn_ans, R.id.btn_add, R.id.btn_vector_12, R.id.btn_one, R.id.btn_right, R.id.btn_one, R.id.btn_equals);
            // Ans now holds (3,7), so adding (1,1) gives (4,8).
            assertEquals("{4,8}", await("{4,8}", () -> ExpressionParser.toText(Variables.lookup(Variables.ANS))));
        } finally {
            NetworkUtils.setPremium(false);
        }
    }

    /** The grid as its scroll view lays it out: each cell whole, one width down a column, an empty cell nearly a digit's width. */
    private MatrixDisplayView grid(int rows, int columns) {
        MatrixDisplayView grid = activity.findViewById(R.id.matrix_display_view);
        // A measure spec of 0 is UNSPECIFIED, so the grid takes its natural size; laying it out at
        // that size gives each cell its position.
        grid.measure(0, 0);
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                View cell = (View) grid.getCellEditor(r, c), top = (View) grid.getCellEditor(0, c);
                // Each cell must share its left edge and width with the row-0 cell of its column.
                assertEquals(top.getLeft() + "," + top.getWidth(), cell.getLeft() + "," + cell.getWidth());
                cell.measure(0, 0);
                // Re-measured without limits, a cell must still fit its content and be at least
                // three quarters as wide as cell (0,0), since 4·width ≥ 3·width(0,0).
                assertTrue(r + "," + c, cell.getWidth() >= cell.getMeasuredWidth() && 4 * cell.getWidth() >= 3 * ((View) grid.getCellEditor(0, 0)).getWidth());
            }
        }
        return grid;
    }

    /** Dim MatB 3×3 after 2×2 shows nine cells, the new ones filled by a tap; Det is right. Dim VctA 3 shows three. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dimShowsEveryCell() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        dim(R.id.btn_four, R.id.btn_dim_mat_b, MatrixDimensionDialog.class, 1, 1);
        // MatB starts 2×2 with 1, 2, 3, 4.
        cells(R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals, R.id.btn_three, R.id.btn_equals, R.id.btn_four, R.id.btn_equals);
        // Resizing to 3×3 adds column 2 and row 2; the tap on (0,2) selects the first new cell, so
        // the 5 goes there.
        dim(R.id.btn_four, R.id.btn_dim_mat_b, MatrixDimensionDialog.class, 2, 2);
        ((View) grid(3, 3).getCellEditor(0, 2)).performClick();
        cells(R.id.btn_five, R.id.btn_equals);
        ((View) grid(3, 3).getCellEditor(1, 2)).performClick();
        cells(R.id.btn_six, R.id.btn_equals, R.id.btn_seven, R.id.btn_equals, R.id.btn_neg, R.id.btn_two, R.id.btn_equals, R.id.btn_one, R.id.btn_equals);
        grid(3, 3);
        press(R.id.btn_clear);
        menu(R.id.btn_four, R.id.btn_fun_det);
        menu(R.id.btn_four, R.id.btn_mat_b);
        press(R.id.btn_equals);
        // Det of [[1,2,5],[3,4,6],[7,−2,1]] is 1·(4+12) − 2·(3−42) + 5·(−6−28) = 16 + 78 − 170 =
        // −76.
        assertEquals("-76", await("-76", () -> ExpressionParser.toText(Variables.lookup(Variables.ANS))));

        ModePicker.pick(activity, CalcMode.VECTOR.ordinal());
        dim(R.id.btn_five, R.id.btn_dim_vec_a, MatrixDimensionDialog2.class, 1);
        // Vector position 1 shows a one-row grid of three cells.
        grid(1, 3);
    }

    /** The screen rotated while MatA is typed: the cells typed after it still go into MatA. */
    @Test
    public void rotatedEditorKeepsFillingItsMatrix() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        dim(R.id.btn_four, R.id.btn_dim_mat_a, MatrixDimensionDialog.class, 1, 1);
        cells(R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals);
        // recreate() rebuilds the activity as a rotation would, and the field is replaced so the
        // helpers act on the new one.
        activity = screen.recreate().get();
        // These fill row 1 of MatA in the recreated activity, completing {{1,2},{3,4}}.
        cells(R.id.btn_three, R.id.btn_equals, R.id.btn_four, R.id.btn_equals);
        assertEquals("{{1,2},{3,4}}", await("{{1,2},{3,4}}", () -> MatrixVariables.createMatA().format(EvaluateConfig.create())));
    }

    /** A mistake the engine refuses shows Math ERROR, not its unworked text: MatA 2×2 + MatC 2×3, and MatD⁻¹ of a singular MatD. */
    @Test
    public void refusedOperationsShowMathError() throws Exception {
        String[][] values = {{"1", "2", "3", "4"}, {"1", "2", "3", "4", "5", "6"}, {"2", "4", "1", "2"}};
        MatrixVariableBase[] matrices = {MatrixVariables.createMatA(), MatrixVariables.createMatC(), MatrixVariables.createMatD()};
        for (int m = 0; m < 3; m++) {
            // Each value list fills two rows, so its column count is length / 2: MatA is 2×2, MatC
            // 2×3 and MatD 2×2.
            int columns = values[m].length / 2;
            matrices[m].resetCell(2, columns);
            // MatD is [[2,4],[1,2]], whose determinant 2·2 − 4·1 = 0 leaves it without an inverse.
            for (int i = 0; i < values[m].length; i++) matrices[m].getMatrix().setCell(i / columns, i % columns, ExpressionParser.parse(values[m][i]));
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.MATRIX.ordinal());
        CalcDisplayView output = activity.findViewById(R.id.display_output);
        // The output is checked with startsWith against the app's Math ERROR string.
        String error = activity.getString(R.string.math_error);
        menu(R.id.btn_four, R.id.btn_mat_a);
        press(R.id.btn_add);
        menu(R.id.btn_four, R.id.btn_mat_c);
        press(R.id.btn_equals);
        // await only waits here; the assertTrue that follows reports the output text if the error
        // never appeared.
        await("true", () -> String.valueOf(ExpressionParser.toText(output.getExpression()).startsWith(error)));
        assertTrue(ExpressionParser.toText(output.getExpression()), ExpressionParser.toText(output.getExpression()).startsWith(error));
        press(R.id.btn_clear);
        menu(R.id.btn_four, R.id.btn_mat_d);
        // The reciprocal key applied to MatD asks for its inverse.
        press(R.id.btn_reciprocal, R.id.btn_equals);
        await("true", () -> String.valueOf(ExpressionParser.toText(output.getExpression()).startsWith(error)));
        assertTrue(ExpressionParser.toText(output.getExpression()), ExpressionParser.toText(output.getExpression()).startsWith(error));
        for (MatrixVariableBase matrix : matrices) {
            // Each of the three shared matrices is set back to 3×3 and then has resetCells called,
            // before the next test reads them.
            matrix.resetCell(3, 3);
            matrix.getMatrix().resetCells();
        }
    }
}
