package casio.ui.stat.statmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.expr.array.ArrayExpression;
import casio.g.d.symbol.Variables;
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

    private MainActivity activity;

    /** Presses the keys; with none, waits a moment for the evaluation thread. */
    private void press(int... ids) throws InterruptedException {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (ids.length == 0) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the item of that title in the latest STAT menu or its submenus. */
    private static boolean pick(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(item);
                return true;
            }
            if (item.hasSubMenu() && pick(item.getSubMenu(), title)) return true;
        }
        return false;
    }

    private void menu(String title) throws InterruptedException {
        press(R.id.btn_shift, R.id.btn_one);
        assertTrue(title, pick(ShadowPopupMenu.getLatestPopupMenu().getMenu(), title));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pairs typed for y=a+bx; AC leaves the grid and the menus insert x̄ and B: 1.5 + 2 = 3.5. */
    @Test
    public void acLeavesTheGridThenMenusInsertStatValues() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.STAT.ordinal());
        menu("y=a+bx");
        menu(activity.getString(R.string.stat_delete_all));
        MatrixDisplayView grid = (MatrixDisplayView) activity.findViewById(R.id.matrix_display_view);
        // x, y and the frequency, typed cell by cell: (1, 3) and (2, 5)
        int[] keys = {R.id.btn_one, R.id.btn_three, R.id.btn_one, R.id.btn_two, R.id.btn_five, R.id.btn_one};
        for (int i = 0; i < 6; i++) {
            press(keys[i], R.id.btn_equals);
            for (int t = 0; t < 200 && !grid.getSelectedIndex().matches((i + 1) / 3, (i + 1) % 3); t++) press();
        }
        press(R.id.btn_clear);
        menu("Mean_x (Mean of x)");
        press(R.id.btn_add);
        menu("B Coefficient");
        press(R.id.btn_equals);
        String ans = "";
        for (int t = 0; t < 200 && !ans.equals("3.5"); t++, press()) ans = ExpressionParser.toText(Variables.lookup(Variables.ANS));
        assertEquals("3.5", ans);
    }
}
