package casio.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import casio.calc.parser.ExpressionParser;
import casio.core.mode.CalcMode;
import casio.expr.array.ExpressionList;
import casio.g.d.symbol.Variables;
import casio.ui.display.ComplexDisplayFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;

/**
 * COMPLEX mode on the calculator screen: a product with i, and the result in r∠θ form from the
 * complex menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplexModeTest {
    private MainActivity activity;

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String output() throws InterruptedException {
        ComplexDisplayFragment display = (ComplexDisplayFragment) activity.findFragment(ComplexDisplayFragment.TAG);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = ExpressionParser.toText(display.getOutputView().getExpression());
            if (!text.isEmpty()) return text;
            Thread.sleep(25);
        }
        return "";
    }

    /** SHIFT 2 opens the complex menu; picks one of its items. */
    private void menu(int item) {
        press(R.id.btn_shift, R.id.btn_two);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onePlusITimesI() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.COMPLEX.ordinal());

        // (1 + i) × i = -1+i; i is the ENG key in COMPLEX mode
        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_add, R.id.btn_eng, R.id.btn_closed_parentheses,
                R.id.btn_multiply, R.id.btn_eng, R.id.btn_equals);
        assertEquals("-1+1i", output());

        menu(R.id.btn_three);
        assertTrue(output(), output().contains("∠"));
        menu(R.id.btn_four);
        assertEquals("-1+1i", output());

        // ImP(3+4i) = 4, from the complex menu
        press(R.id.btn_clear);
        menu(R.id.btn_six);
        press(R.id.btn_three, R.id.btn_add, R.id.btn_four, R.id.btn_eng, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("4", output());
    }

    /** ENG, which types i here, shows i as its ALPHA label (beside SI), and ALPHA ENG types i too: i × i = -1. */
    @Test
    public void engKeyShowsI() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.COMPLEX.ordinal());
        View eng = activity.findViewById(R.id.btn_eng);
        ViewGroup row = (ViewGroup) eng.getParent();
        ViewGroup pad = (ViewGroup) row.getParent();
        ViewGroup labels = (ViewGroup) ((ViewGroup) pad.getChildAt(pad.indexOfChild(row) - 1)).getChildAt(row.indexOfChild(eng));
        assertEquals("SI", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("i", ((TextView) labels.getChildAt(1)).getText().toString());

        press(R.id.btn_alpha, R.id.btn_eng, R.id.btn_multiply, R.id.btn_eng, R.id.btn_equals);
        assertEquals("-1", output());
    }

    /** √3 i ÷ 2 =, then Ans × 2 = is √3 i: a complex fraction factor is read back as the engine gave it. */
    @Test
    public void complexFractionAnsKeepsItsValue() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.COMPLEX.ordinal());
        press(R.id.btn_sqrt, R.id.btn_three, R.id.btn_right, R.id.btn_eng, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);
        output();
        press(R.id.btn_clear, R.id.btn_ans, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("0+1.73205080757i", output());
    }

    /** 3 − 2 i = STO A, then Ans × 2 = is 6−4i and A + 1 = is 4−2i: the number is kept, not its display. */
    @Test
    public void negativeImaginaryAnsAndStoreKeepTheirValue() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModePicker.pick(activity, CalcMode.COMPLEX.ordinal());
        press(R.id.btn_three, R.id.btn_subtract, R.id.btn_two, R.id.btn_eng, R.id.btn_equals);
        output();
        press(R.id.btn_shift, R.id.btn_rcl, R.id.btn_neg, R.id.btn_clear, R.id.btn_ans, R.id.btn_multiply, R.id.btn_two,
                R.id.btn_equals);
        assertEquals("6-4i", output());
        press(R.id.btn_clear, R.id.btn_alpha, R.id.btn_neg, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("4-2i", output());
        Variables.variableA().assign(new ExpressionList());
    }
}
