package com.solriria.calc.casio.office.main;

import casio.core.mode.CalcMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import casio.calc.parser.ExpressionParser;
import casio.eval.config.AngleUnit;
import casio.expr.array.ExpressionList;
import casio.fragment.VariableFragment;
import casio.g.d.symbol.Variables;
import casio.settings.CalculatorSettings;
import casio.t.button.ButtonMode;
import casio.ui.display.ComplexDisplayFragment;
import casio.ui.display.ComputeDisplayFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.history.HistoryActivity;
import com.solriria.calc.casio.office.settings.SettingsActivity;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;
import com.solriria.calc.casio.office.view.display.VariableDisplay;

/**
 * The calculator screen driven through its own views: keys, status bar buttons and mode dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the result area once the evaluation thread has delivered. */
    private String output(String tag) throws InterruptedException {
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment(tag);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = ExpressionParser.toText(display.getOutputView().getExpression());
            if (!text.isEmpty()) return text;
            Thread.sleep(25);
        }
        return "";
    }

    @Test
    public void opensOnComputeWithKeyboardEditorAndStatusBar() {
        assertTrue(activity.findFragment("ComputeDisplayFragment").isAdded());
        assertNotNull(activity.getSettings().getKeyboard());
        assertNotNull(activity.findViewById(R.id.display_input));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.status_bar).getVisibility());
    }

    @Test
    public void computeKeysEvaluate() throws Exception {
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("7", output("ComputeDisplayFragment"));

        // Ans carries the 7 into the next calculation.
        press(R.id.btn_clear, R.id.btn_ans, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("8", output("ComputeDisplayFragment"));
    }

    @Test
    public void fractionAndStoD() throws Exception {
        press(R.id.btn_one, R.id.btn_divied, R.id.btn_two, R.id.btn_add, R.id.btn_one, R.id.btn_divied,
                R.id.btn_three, R.id.btn_equals);
        assertEquals("((5)/(6))", output("ComputeDisplayFragment"));
        press(R.id.btn_s_to_d);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(output("ComputeDisplayFragment").startsWith("0.8333333333"));
    }

    @Test
    public void sinInDegrees() throws Exception {
        CalculatorSettings.create(activity).setAngleUnit(AngleUnit.DEGREE);
        press(R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_equals);
        assertEquals("((1)/(2))", output("ComputeDisplayFragment"));
    }

    @Test
    public void syntaxErrorShowsAndAcClears() throws Exception {
        press(R.id.btn_one, R.id.btn_add, R.id.btn_equals);
        assertEquals(activity.getString(R.string.syntax_error), output("ComputeDisplayFragment"));
        press(R.id.btn_clear);
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment("ComputeDisplayFragment");
        assertEquals("", ExpressionParser.toText(display.getOutputView().getExpression()));
    }

    @Test
    public void modePickerSwapsDisplayAndPresenter() throws Exception {
        ModePicker.pick(activity, CalcMode.COMPLEX.ordinal());

        assertTrue(activity.findFragment(ComplexDisplayFragment.TAG).isAdded());
        assertNull(activity.findFragment(ComputeDisplayFragment.TAG));
        // The new presenter evaluates into the new display.
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        assertEquals("3", output(ComplexDisplayFragment.TAG));
    }

    /** 5 STO A, then ALPHA A ×2 = 10; RCL lists A = 5, and the list's clear-all resets it. */
    @Test
    public void storeRecallAndClearVariables() throws Exception {
        press(R.id.btn_five, R.id.btn_shift, R.id.btn_rcl, R.id.btn_neg);
        output("ComputeDisplayFragment");
        assertEquals("5", ExpressionParser.toText(Variables.lookup(Variables.VARIABLE_A)));
        press(R.id.btn_clear, R.id.btn_alpha, R.id.btn_neg, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("10", output("ComputeDisplayFragment"));

        press(R.id.btn_rcl);
        VariableFragment list = (VariableFragment) activity.getSupportFragmentManager().findFragmentByTag(VariableFragment.TAG);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        VariableDisplay first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.value);
        assertTrue(ExpressionParser.toText(first.getExpression()).endsWith("=5"));
        list.getView().findViewById(R.id.btn_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Variables.lookup(Variables.VARIABLE_A).isEmpty());
    }

    /** STO after "=" stores the shown result and holds for one key only. */
    @Test
    public void storeAfterResultTakesTheResult() throws Exception {
        press(R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals);
        output("ComputeDisplayFragment");
        press(R.id.btn_shift, R.id.btn_rcl);
        assertEquals(ButtonMode.STORE, activity.getSettings().getKeyboard().getButtonMode());
        press(R.id.btn_sin);
        assertEquals("5", ExpressionParser.toText(Variables.lookup(Variables.VARIABLE_D)));
        assertEquals(ButtonMode.NORMAL, activity.getSettings().getKeyboard().getButtonMode());
        Variables.variableD().assign(new ExpressionList());
    }

    /** M+ adds the input's value to M (empty counts as 0), M− (SHIFT M+) takes it off. */
    @Test
    public void memoryPlusAndMinus() throws Exception {
        press(R.id.btn_two, R.id.btn_m_plus);
        assertEquals("2", memory("2"));
        press(R.id.btn_three, R.id.btn_m_plus);
        assertEquals("5", memory("5"));
        press(R.id.btn_one, R.id.btn_shift, R.id.btn_m_plus);
        assertEquals("4", memory("4"));
        Variables.variableM().assign(new ExpressionList());
    }

    private String memory(String expected) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 200 && !text.equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ExpressionList m = Variables.lookup(Variables.VARIABLE_M);
            text = m == null ? "" : ExpressionParser.toText(m);
            Thread.sleep(25);
        }
        return text;
    }

    /** SHIFT ENG opens the SI prefixes: 5 k = 5000. */
    @Test
    public void siPrefixFromEngKey() throws Exception {
        press(R.id.btn_five, R.id.btn_shift, R.id.btn_eng);
        PopupMenu prefixes = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem kilo = null;
        for (int i = 0; i < prefixes.getMenu().size(); i++) {
            if ("k".equals(prefixes.getMenu().getItem(i).getTitle().toString())) kilo = prefixes.getMenu().getItem(i);
        }
        shadowOf(prefixes).getOnMenuItemClickListener().onMenuItemClick(kilo);
        press(R.id.btn_equals);
        assertEquals("5000", output("ComputeDisplayFragment"));
    }

    @Test
    public void zoomChangesTextSizeAndSettingsOpensForResult() {
        CalculatorSettings settings = CalculatorSettings.create(activity);
        int size = settings.getDisplayFontSize();
        press(R.id.btn_zoom_in);
        assertEquals((int) (size * 1.1f), CalculatorSettings.create(activity).getDisplayFontSize());
        press(R.id.btn_zoom_out);
        assertEquals((int) ((int) (size * 1.1f) * .9f), CalculatorSettings.create(activity).getDisplayFontSize());

        press(R.id.btn_setting);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1001, started.requestCode);
    }

    private String input() {
        return ExpressionParser.format(((CalcDisplayView) activity.findViewById(R.id.display_input)).getExpression());
    }

    /** The result text once it reads as expected, or as it stands after five seconds. */
    private String result(String expected) throws InterruptedException {
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment(ComputeDisplayFragment.TAG);
        String text = "";
        for (int i = 0; i < 200 && !text.equals(expected); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            text = ExpressionParser.toText(display.getOutputView().getExpression());
        }
        return text;
    }

    /** 8×7= and 100−1= are recorded; ▲/▼ step through them; SHIFT ▲ lists them and a picked one comes back. */
    @Test
    public void historyRecordsStepsAndReopens() throws Exception {
        press(R.id.btn_eight, R.id.btn_multiply, R.id.btn_seven, R.id.btn_equals);
        assertEquals("56", result("56"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        press(R.id.btn_clear, R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_subtract, R.id.btn_one, R.id.btn_equals);
        assertEquals("99", result("99"));
        press(R.id.btn_up);
        assertEquals("8*7", input());
        press(R.id.btn_down);
        assertEquals("100-1", input());

        press(R.id.btn_shift, R.id.btn_up);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, started.requestCode);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, started.intent).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(1).findViewById(R.id.img_edit).performClick();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        assertEquals("8*7", input());
        press(R.id.btn_equals);
        assertEquals("56", result("56"));
    }

    /** A typed 4+5 survives the screen's recreation and a restart, and = evaluates it. */
    @Test
    public void inputSurvivesRecreateAndRestart() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        press(R.id.btn_four, R.id.btn_add, R.id.btn_five);
        activity = screen.recreate().get();
        assertEquals("4+5", input());
        press(R.id.btn_equals);
        assertEquals("9", result("9"));
        screen.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("4+5", input());
        press(R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("10", result("10"));
    }
}
