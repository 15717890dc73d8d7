/*
 * Drives MainActivity only through clicks on its own views: keys, status bar labels, dialogs and
 * popups. setUp builds a fresh activity, and press() clicks ids in order, draining the main looper
 * after each. Results arrive from another thread, so output(), result() and memory() poll. Each
 * gives up after 200 rounds of 25 ms, about five seconds, and returns the text as it then stands
 * so a failing assertion shows it. Calculator variables and the premium flag are static: tests
 * that store into A, B, D, M or Z assign an empty list afterwards, and tearDown turns premium off.
 * Tests that change the keyboard style or premium build a new activity.
 */
package com.solriria.calc.casio.office.main;

import casio.core.mode.CalcMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.PopupMenu;

import android.preference.PreferenceManager;

import com.soltavik.common.utils.NetworkUtils;

import casio.constant.MetricConversionFragment;
import casio.dialog.FunctionsDialog;
import casio.dialog.MatrixSelectSizeDialog;
import casio.matrix.MatrixFragment;
import casio.ui.menu.ComplexMenu;
import org.junit.After;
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
import casio.g.a.format.DisplayMode;
import casio.layout.math.BaseLayout;
import casio.layout.math.GlyphBox;
import casio.g.d.symbol.Variables;
import casio.settings.CalculatorSettings;
import casio.t.button.ButtonMode;
import casio.ui.display.ComplexDisplayFragment;
import casio.ui.display.ComputeDisplayFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.handwrite.HandwriteActivity;
import com.solriria.calc.casio.office.history.HistoryActivity;
import com.solriria.calc.casio.office.settings.SettingsActivity;
import com.solriria.calc.casio.office.view.display.CalcDisplayView;
import com.solriria.calc.casio.office.view.display.VariableDisplay;

/**
 * The calculator screen driven through its own views: keys, status bar buttons and mode dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Replaced by tests that rebuild or recreate the screen, so press(), output(), input() and
     * result() always act on the current instance.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Draining after every click makes each key's main-thread work finish before the next key.
     * Work on other threads is not waited for here.
     */
    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the result area once the evaluation thread has delivered. */
    private String output(String tag) throws InterruptedException {
        // A tag that names no added fragment gives null here, and the loop then fails with a null
        // pointer.
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment(tag);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = ExpressionParser.toText(display.getOutputView().getExpression());
            // Returns the first non-empty text without waiting for a change. A result still
            // showing from an earlier = would be returned at once, so callers clear the display
            // first or use result().
            if (!text.isEmpty()) return text;
            Thread.sleep(25);
        }
        // An empty string after about five seconds means no result arrived, and the caller's
        // assertion then fails with an empty text.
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
        // A result of 7, not 9, shows that multiplication binds tighter than addition: 1+(2×3).
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("7", output("ComputeDisplayFragment"));

        // Ans carries the 7 into the next calculation.
        press(R.id.btn_clear, R.id.btn_ans, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("8", output("ComputeDisplayFragment"));
    }

    @Test
    public void fractionAndStoD() throws Exception {
        // 1/2 + 1/3 = 3/6 + 2/6 = 5/6. The output text wraps the numerator and the denominator in
        // their own parentheses.
        press(R.id.btn_one, R.id.btn_divied, R.id.btn_two, R.id.btn_add, R.id.btn_one, R.id.btn_divied,
                R.id.btn_three, R.id.btn_equals);
        assertEquals("((5)/(6))", output("ComputeDisplayFragment"));
        press(R.id.btn_s_to_d);
        shadowOf(Looper.getMainLooper()).idle();
        // 5/6 = 0.8333…; the prefix check leaves the number of shown digits open.
        assertTrue(output("ComputeDisplayFragment").startsWith("0.8333333333"));
        // a root result turns decimal too
        press(R.id.btn_clear, R.id.btn_sqrt, R.id.btn_eight, R.id.btn_equals);
        // √8 = √(4×2) = 2√2, kept exact rather than turned into a decimal.
        assertEquals("2*Sqrt(2)", output("ComputeDisplayFragment"));
        press(R.id.btn_s_to_d);
        // 2√2 ≈ 2.8284271, so S⇔D turns a root result into a decimal, as it does a fraction.
        assertTrue(output("ComputeDisplayFragment").startsWith("2.828427"));
    }

    @Test
    public void sinInDegrees() throws Exception {
        // The unit is written straight into settings before any key, and sin 30° = 1/2 comes out
        // as an exact fraction.
        CalculatorSettings.create(activity).setAngleUnit(AngleUnit.DEGREE);
        press(R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_equals);
        assertEquals("((1)/(2))", output("ComputeDisplayFragment"));
    }

    @Test
    public void syntaxErrorShowsAndAcClears() throws Exception {
        // "1+" lacks its right operand, so = shows the syntax error text rather than a number.
        press(R.id.btn_one, R.id.btn_add, R.id.btn_equals);
        assertEquals(activity.getString(R.string.syntax_error), output("ComputeDisplayFragment"));
        press(R.id.btn_clear);
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment("ComputeDisplayFragment");
        // AC also empties the result area, not only the input.
        assertEquals("", ExpressionParser.toText(display.getOutputView().getExpression()));
    }

    @Test
    public void modePickerSwapsDisplayAndPresenter() throws Exception {
        // The picker index is CalcMode.COMPLEX.ordinal(), which relies on the picker listing modes
        // in the enum's order.
        ModePicker.pick(activity, CalcMode.COMPLEX.ordinal());

        assertTrue(activity.findFragment(ComplexDisplayFragment.TAG).isAdded());
        // The COMPUTE display is removed, not merely hidden, so only one display fragment is
        // attached.
        assertNull(activity.findFragment(ComputeDisplayFragment.TAG));
        // The new presenter evaluates into the new display.
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        assertEquals("3", output(ComplexDisplayFragment.TAG));
    }

    /** 5 STO A, then ALPHA A ×2 = 10; RCL lists A = 5, and the list's clear-all resets it. */
    @Test
    public void storeRecallAndClearVariables() throws Exception {
        // 5, then SHIFT RCL for STO, then the (−) key, which names variable A. The same key reads
        // A after ALPHA below.
        press(R.id.btn_five, R.id.btn_shift, R.id.btn_rcl, R.id.btn_neg);
        // Waits for the store to show its result, so the variable is read only after the
        // assignment.
        output("ComputeDisplayFragment");
        assertEquals("5", ExpressionParser.toText(Variables.lookup(Variables.VARIABLE_A)));
        // ALPHA (−) recalls A = 5, and A×2 gives 10.
        press(R.id.btn_clear, R.id.btn_alpha, R.id.btn_neg, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("10", output("ComputeDisplayFragment"));

        // RCL alone opens the variable list fragment.
        press(R.id.btn_rcl);
        VariableFragment list = (VariableFragment) activity.getSupportFragmentManager().findFragmentByTag(VariableFragment.TAG);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // The list needs an exact size and a layout pass before findViewHolderForAdapterPosition
        // can return a holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // Position 0 is A's row, and its text ends in "=5".
        VariableDisplay first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.value);
        assertTrue(ExpressionParser.toText(first.getExpression()).endsWith("=5"));
        list.getView().findViewById(R.id.btn_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The clear-all runs once the dialog is confirmed, so the looper is drained before A is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Variables.lookup(Variables.VARIABLE_A).isEmpty());
    }

    /** (5+√33)÷2 = STO A, then A×2 = is 5+√33 (S⇔D 10.7445626465): the stored value is the one the engine gave. */
    @Test
    public void storedExactResultKeepsItsValue() throws Exception {
        // After √33, → leaves the root, so the closing bracket and ÷2 apply to the whole of 5+√33.
        press(R.id.btn_open_parentheses, R.id.btn_five, R.id.btn_add, R.id.btn_sqrt, R.id.btn_three, R.id.btn_three,
                R.id.btn_right, R.id.btn_closed_parentheses, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);
        output(ComputeDisplayFragment.TAG);
        // STO A keeps (5+√33)/2 exactly, so A×2 gives 5+√33.
        press(R.id.btn_shift, R.id.btn_rcl, R.id.btn_neg, R.id.btn_clear, R.id.btn_alpha, R.id.btn_neg,
                R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        output(ComputeDisplayFragment.TAG);
        press(R.id.btn_s_to_d);
        // 5 + √33 ≈ 5 + 5.74456264654 = 10.74456264654, so the stored value was not rounded before
        // it was used.
        assertEquals("10.74456264654", result("10.74456264654"));
        // A is static state, so it is emptied again for later tests.
        Variables.variableA().assign(new ExpressionList());
    }

    /** STO after "=" stores the shown result and holds for one key only. */
    @Test
    public void storeAfterResultTakesTheResult() throws Exception {
        press(R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals);
        output("ComputeDisplayFragment");
        // SHIFT RCL puts the keyboard into STORE mode, and the next key picks the variable.
        press(R.id.btn_shift, R.id.btn_rcl);
        assertEquals(ButtonMode.STORE, activity.getSettings().getKeyboard().getButtonMode());
        // The sin key names D in STORE mode. The shown result 5 (2+3) goes into D, and the
        // keyboard returns to NORMAL after that one key.
        press(R.id.btn_sin);
        assertEquals("5", ExpressionParser.toText(Variables.lookup(Variables.VARIABLE_D)));
        assertEquals(ButtonMode.NORMAL, activity.getSettings().getKeyboard().getButtonMode());
        Variables.variableD().assign(new ExpressionList());
    }

    /** M+ adds the input's value to M (empty counts as 0), M− (SHIFT M+) takes it off. */
    @Test
    public void memoryPlusAndMinus() throws Exception {
        // 2 M+ gives M = 0+2 = 2, then 3 M+ gives 5, and 1 SHIFT M+ subtracts to give 4. Each step
        // reads M through memory() until it reaches the expected value.
        press(R.id.btn_two, R.id.btn_m_plus);
        assertEquals("2", memory("2"));
        press(R.id.btn_three, R.id.btn_m_plus);
        assertEquals("5", memory("5"));
        press(R.id.btn_one, R.id.btn_shift, R.id.btn_m_plus);
        assertEquals("4", memory("4"));
        Variables.variableM().assign(new ExpressionList());
    }

    /**
     * Polls variable M rather than the display. A null lookup counts as "", and the last text read
     * is returned after about five seconds.
     */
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
        // 5, then SHIFT ENG, opens a popup of SI prefixes. The loop keeps the last item titled
        // "k", and kilo stays null if there is none.
        press(R.id.btn_five, R.id.btn_shift, R.id.btn_eng);
        PopupMenu prefixes = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem kilo = null;
        for (int i = 0; i < prefixes.getMenu().size(); i++) {
            if ("k".equals(prefixes.getMenu().getItem(i).getTitle().toString())) kilo = prefixes.getMenu().getItem(i);
        }
        // Robolectric cannot click a popup item through the UI, so the popup's own listener is
        // called with the kilo item.
        shadowOf(prefixes).getOnMenuItemClickListener().onMenuItemClick(kilo);
        press(R.id.btn_equals);
        // 5 with the kilo prefix evaluates to 5×1000 = 5000.
        assertEquals("5000", output("ComputeDisplayFragment"));
    }

    @Test
    public void penOpensHandwritingWhoseResultIsEvaluated() throws Exception {
        press(R.id.btn_handwrite);
        // Takes the started intent, which must name HandwriteActivity and carry a request code.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HandwriteActivity.class.getName(), started.intent.getComponent().getClassName());
        // The certificate check refuses the screen, so the test hands back what it would send.
        shadowOf(activity).receiveResult(started.intent, HandwriteActivity.REQUEST_CODE_INPUT, new Intent()
                .putExtra("EXTRA_EXPRESSION_TYPE", "LaTex").putExtra("EXTRA_EXPRESSION_STRING", "\\frac{3}{4}+\\sqrt[3]{8}"));
        // The returned LaTeX goes into the input. 3/4 + ∛8 = 3/4 + 2 = 11/4.
        press(R.id.btn_equals);
        assertEquals("((11)/(4))", output("ComputeDisplayFragment"));
    }

    @Test
    public void zoomChangesTextSizeAndSettingsOpensForResult() {
        CalculatorSettings settings = CalculatorSettings.create(activity);
        // Read before zooming. The expected values below come from this starting size.
        int size = settings.getDisplayFontSize();
        press(R.id.btn_zoom_in);
        // Zoom in multiplies by 1.1 and truncates to an int. For example, a size of 20 becomes
        // (int)(20×1.1f) = 22.
        assertEquals((int) (size * 1.1f), CalculatorSettings.create(activity).getDisplayFontSize());
        press(R.id.btn_zoom_out);
        // Zoom out multiplies the new size by 0.9 and truncates. 22 becomes (int)19.8 = 19, so
        // zooming in and then out need not give back the starting size.
        assertEquals((int) ((int) (size * 1.1f) * .9f), CalculatorSettings.create(activity).getDisplayFontSize());

        press(R.id.btn_setting);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        // Pins the request code the settings screen is started with, so the screen's result
        // handling stays tied to the same code.
        assertEquals(1001, started.requestCode);
    }

    /** □/□ 3 → 8 → + □/□ 1 → 4 = 5/8: the cursor steps into the denominator and out of the fraction. */
    @Test
    public void fractionKeyAddsFractions() throws Exception {
        // □/□ starts in the numerator. → moves to the denominator, and a second → leaves the
        // fraction, so 3/8 + 1/4 = 5/8.
        press(R.id.btn_frac, R.id.btn_three, R.id.btn_right, R.id.btn_eight, R.id.btn_right, R.id.btn_add,
                R.id.btn_frac, R.id.btn_one, R.id.btn_right, R.id.btn_four, R.id.btn_equals);
        assertEquals("((5)/(8))", output("ComputeDisplayFragment"));
    }

    /** □/□ 5 → 6 → + √9 → + 2 xʸ 3 = 71/6, laid out as a fraction, a root and a raised power. */
    @Test
    public void fractionRootAndPowerOnOneLine() throws Exception {
        // 5/6 + √9 + 2³ = 5/6 + 3 + 8 = 71/6. This is checked only after the layout boxes are
        // inspected.
        press(R.id.btn_frac, R.id.btn_five, R.id.btn_right, R.id.btn_six, R.id.btn_right, R.id.btn_add,
                R.id.btn_sqrt, R.id.btn_nine, R.id.btn_right, R.id.btn_add, R.id.btn_two, R.id.btn_power,
                R.id.btn_three);
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment("ComputeDisplayFragment");
        CalcDisplayView input = (CalcDisplayView) display.getInputView();
        // With 3 typed in the exponent, the cursor index is one less than the expression size.
        assertEquals(input.getExpression().size() - 1, input.getCursorIndex());
        String boxes = "";
        BaseLayout formula = input.getFormulaView();
        // Builds a space-separated list of the layout's child class names, each followed by one
        // space.
        for (int i = 0; i < formula.getChildCount(); i++) boxes += formula.getChild(i).getClass().getSimpleName() + " ";
        // Requires a fraction box, then a root, with the power's box as the last child, in that
        // order.
        assertTrue(boxes, boxes.matches("FractionBox .*SquareRootLayout .*SuperscriptLayout "));
        press(R.id.btn_equals);
        assertEquals("((71)/(6))", output("ComputeDisplayFragment"));
    }

    /** In Sci, 12345×1000 shows as 1.2345×10⁷, also when ▲ brings it back, 2√2 as it is, and the status bar names the format. */
    @Test
    public void sciFormatOnResult() throws Exception {
        // Uses its own controller so the same screen can be recreated at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        CalculatorSettings.create(activity).setDecimalFormat(DisplayMode.SCI);
        // The status bar label follows the setting change only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SCI", ((TextView) activity.findViewById(R.id.txt_decimal_format)).getText().toString());
        press(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_multiply,
                R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_equals);
        // 12345×1000 = 12345000 = 1.2345×10⁷, shown in Sci with ten decimals.
        assertEquals("1.2345000000*10^(7)", output("ComputeDisplayFragment"));
        // ▲ shows the earlier result in the format too, and a recreated screen keeps the label
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        press(R.id.btn_clear, R.id.btn_two, R.id.btn_equals);
        assertEquals("2.0000000000*10^(0)", result("2.0000000000*10^(0)"));
        press(R.id.btn_up);
        // ▲ brings back 12345×1000, and its result is shown in the Sci format too.
        assertEquals("1.2345000000*10^(7)", result("1.2345000000*10^(7)"));
        press(R.id.btn_clear, R.id.btn_sqrt, R.id.btn_eight, R.id.btn_equals);
        // An exact root result keeps its exact form instead of Sci.
        assertEquals("2*Sqrt(2)", result("2*Sqrt(2)"));
        activity = screen.recreate().get();
        // After recreation the label is rebuilt from the stored setting.
        assertEquals("SCI", ((TextView) activity.findViewById(R.id.txt_decimal_format)).getText().toString());
    }

    /** SHIFT shows its indicator until the next key. */
    @Test
    public void shiftIndicator() {
        View shift = activity.findViewById(R.id.txt_status_shift);
        press(R.id.btn_shift);
        assertEquals(View.VISIBLE, shift.getVisibility());
        press(R.id.btn_ans);
        // Any next key, here Ans, takes the indicator away.
        assertEquals(View.GONE, shift.getVisibility());
    }

    /** AC at CALC's "b=?" prompt returns to the expression a+b. */
    @Test
    public void acEndsCalcPrompt() throws Exception {
        // ALPHA (−) is A and ALPHA ° is B, so the input is a+b. CALC asks for a, 2 = answers it,
        // and the prompt moves on to b.
        press(R.id.btn_alpha, R.id.btn_neg, R.id.btn_add, R.id.btn_alpha, R.id.btn_degree, R.id.btn_calc,
                R.id.btn_two, R.id.btn_equals);
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment("ComputeDisplayFragment");
        CalcDisplayView input = (CalcDisplayView) display.getInputView();
        // The prompt appears only after the evaluation round trip, so the loop waits up to about
        // five seconds for it.
        for (int i = 0; i < 200 && !ExpressionParser.toText(input.getExpression()).equals("b=?"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("b=?", ExpressionParser.toText(input.getExpression()));
        press(R.id.btn_clear);
        // AC at the prompt ends CALC and puts back the original expression.
        assertEquals("a+b", ExpressionParser.toText(input.getExpression()));
        // The CALC answer left A = 2, so A is emptied for later tests.
        Variables.variable(Variables.VARIABLE_A).assign(new ExpressionList());
    }

    /** In degrees cos 100 = is −Cos(4π/9); Ans × 2 = S⇔D is −0.34729635533: the value read back stays in radians. */
    @Test
    public void degreeResultAnsKeepsItsValue() throws Exception {
        CalculatorSettings.create(activity).setAngleUnit(AngleUnit.DEGREE);
        // The ) closes the bracket that the cos key opens, so the argument is 100 and nothing
        // after it.
        press(R.id.btn_cos, R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_closed_parentheses, R.id.btn_equals);
        output(ComputeDisplayFragment.TAG);
        BaseLayout formula = ((ComputeDisplayFragment) activity.findFragment(ComputeDisplayFragment.TAG)).getOutputView().getFormulaView();
        String drawn = "";
        // Only GlyphBox children give text, which is enough to tell an exact Cos result from a
        // decimal.
        for (int i = 0; i < formula.getChildCount(); i++) drawn += formula.getChild(i) instanceof GlyphBox ? ((GlyphBox) formula.getChild(i)).getText() : "";
        assertTrue(drawn, drawn.contains("Cos"));
        press(R.id.btn_clear, R.id.btn_ans, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        output(ComputeDisplayFragment.TAG);
        // 2×cos 100° = 2×(−0.173648177667) ≈ −0.347296355333. Ans holds Cos(4π/9) with its angle
        // in radians, and reading it as degrees would give a different value.
        press(R.id.btn_s_to_d);
        assertEquals("-0.34729635533", result("-0.34729635533"));
    }

    /** sin(π÷2) = 1 in radians, π on SHIFT ×10ˣ. */
    @Test
    public void sinOfPiOverTwo() throws Exception {
        CalculatorSettings.create(activity).setAngleUnit(AngleUnit.RADIAN);
        // SHIFT EXP is π, and the bracket left open by sin is closed by =. sin(π/2) = 1 exactly in
        // radians.
        press(R.id.btn_sin, R.id.btn_shift, R.id.btn_exp, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);
        assertEquals("1", output("ComputeDisplayFragment"));
    }

    /** 2×∫ from 0 to 2 of x² = 16/3: ← steps before the template, → into its integrand, then the two limits; DEL takes an empty ∫, √ or power out. */
    @Test
    public void definedIntegralKey() throws Exception {
        // Each template is removed by DEL while still empty, so the input ends up empty.
        press(R.id.btn_defined_integrate, R.id.btn_delete, R.id.btn_sqrt, R.id.btn_delete, R.id.btn_power, R.id.btn_delete);
        assertTrue(((CalcDisplayView) activity.findViewById(R.id.display_input)).getExpression().isEmpty());
        // ← moves before the ∫ so that 2× goes in front of it. → enters the integrand, where ALPHA
        // ( gives x and ² squares it, and → steps to the limits 0 and 2. 2 × ∫₀² x² dx = 2 × 8/3 =
        // 16/3.
        press(R.id.btn_defined_integrate, R.id.btn_left, R.id.btn_two, R.id.btn_multiply, R.id.btn_right, R.id.btn_alpha,
                R.id.btn_open_parentheses, R.id.btn_square, R.id.btn_right, R.id.btn_zero, R.id.btn_right, R.id.btn_two,
                R.id.btn_equals);
        assertEquals("((16)/(3))", output("ComputeDisplayFragment"));
    }

    /** DEG steps the angle unit, FRAC the result type, and °′″ marks degrees and minutes. */
    @Test
    public void angleOutputAndDegreeKeys() throws Exception {
        CalculatorSettings.create(activity).setAngleUnit(AngleUnit.DEGREE);
        // One tap on the angle label turns degrees into radians, and two more taps bring degrees
        // back, so three taps make a full cycle.
        press(R.id.txt_angle_mode);
        assertEquals(AngleUnit.RADIAN, CalculatorSettings.create(activity).getAngleUnit());
        assertEquals("RAD", ((TextView) activity.findViewById(R.id.txt_angle_mode)).getText().toString());
        press(R.id.txt_angle_mode, R.id.txt_angle_mode);
        assertEquals(AngleUnit.DEGREE, CalculatorSettings.create(activity).getAngleUnit());

        // The first ° marks 30 degrees and the second 30 minutes. 30°30′ = 30 + 30/60 = 30.5 =
        // 61/2.
        press(R.id.btn_three, R.id.btn_zero, R.id.btn_degree, R.id.btn_three, R.id.btn_zero, R.id.btn_degree, R.id.btn_equals);
        assertEquals("((61)/(2))", output("ComputeDisplayFragment"));

        // Reads the current result type instead of assuming a default, then checks that one tap
        // flips it. The label names the new type: DEC when fractions were on before the tap.
        boolean fraction = CalculatorSettings.create(activity).isFraction();
        press(R.id.txt_output_type);
        assertEquals(!fraction, CalculatorSettings.create(activity).isFraction());
        assertEquals(fraction ? "DEC" : "FRAC", ((TextView) activity.findViewById(R.id.txt_output_type)).getText().toString());
        // in DEC, S⇔D on a decimal result keeps the decimal
        press(R.id.btn_clear, R.id.btn_sqrt, R.id.btn_eight, R.id.btn_equals);
        // √8 gives a decimal here. S⇔D then leaves it as it is, which output() shows by returning
        // the same text.
        String decimal = output("ComputeDisplayFragment");
        press(R.id.btn_s_to_d);
        assertEquals(decimal, output("ComputeDisplayFragment"));
    }

    /** SHIFT 2 and SHIFT 4 in COMPUTE switch to COMPLEX and MATRIX, as their labels say. */
    @Test
    public void shiftDigitsSwitchMode() {
        // SHIFT 2 swaps the display fragment and makes the keyboard a ComplexMenu.
        press(R.id.btn_shift, R.id.btn_two);
        assertTrue(activity.findFragment(ComplexDisplayFragment.TAG).isAdded());
        assertTrue(activity.getSettings().getKeyboard() instanceof ComplexMenu);
        // This SHIFT 4 is pressed while already in COMPLEX mode, and it still switches to MATRIX.
        press(R.id.btn_shift, R.id.btn_four);
        assertTrue(activity.getSettings().getKeyboard() instanceof MatrixFragment);
    }

    /** With premium, each list key of the right pad shows its functions; a pick is inserted with its bracket. */
    @Test
    public void premiumPadFunctionLists() {
        // Premium must be on before the activity is built, and the finally block turns it off even
        // when an assertion fails.
        NetworkUtils.setPremium(true);
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // keys and lists are parallel arrays. Each key's dialog must list exactly as many rows
            // as the string array at the same index.
            int[] keys = {R.id.btn_func_list, R.id.btn_linear_algebra, R.id.btn_number_functions, R.id.btn_functions,
                    R.id.btn_boolean_functions, R.id.btn_combinatorial_functions, R.id.btn_special_functions,
                    R.id.btn_polynomial_functions, R.id.btn_statistics_functions};
            int[] lists = {R.array.FunctionList, R.array.LinearAlgebra, R.array.NumberFunctions, R.array.Functions,
                    R.array.BooleanFunctions, R.array.Combinatorial, R.array.SpecialFunctions, R.array.Polynomial,
                    R.array.Statistics};
            RecyclerView rows = null;
            for (int i = 0; i < keys.length; i++) {
                press(keys[i]);
                FunctionsDialog dialog = (FunctionsDialog) activity.getSupportFragmentManager()
                        .findFragmentByTag(FunctionsDialog.class.getSimpleName());
                rows = dialog.getView().findViewById(R.id.recycler_view);
                assertEquals(activity.getResources().getStringArray(lists[i]).length, rows.getAdapter().getItemCount());
                // Every dialog but the last is dismissed. The Statistics list stays open, and its
                // rows are clicked below.
                if (i < keys.length - 1) dialog.dismiss();
            }
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1000, 4000);
            // The first Statistics row inserts its name with the opening bracket, read back from
            // the keyboard as "Mean(".
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_name).performClick();
            assertEquals("Mean(", ExpressionParser.toText(activity.getSettings().getKeyboard().getClipboardContent()));
        } finally {
            NetworkUtils.setPremium(false);
        }
    }

    /**
     * Replaces the free-pad activity from setUp with one built after premium is on. tearDown turns
     * premium off afterwards.
     */
    private void openPremiumPad() {
        NetworkUtils.setPremium(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        NetworkUtils.setPremium(false);
    }

    /** A key of the locked pad takes no accessibility click (as TalkBack sends); once unlocked it does. */
    @Test
    public void lockedPadTakesNoAccessibilityClick() {
        View key = activity.findViewById(R.id.btn_vector_13);
        // The vector key sits on the locked pad, so an accessibility click on it puts nothing into
        // the input.
        key.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        CalcDisplayView display = activity.findViewById(R.id.display_input);
        assertEquals("", ExpressionParser.toText(display.getExpression()));
        NetworkUtils.setPremium(true);
        // With premium on, pressing the pad's own view unlocks it, and the same key object then
        // inserts an empty three-cell vector.
        press(R.id.pad_right);
        key.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        assertEquals("Vector(((),(),()))", ExpressionParser.toText(display.getExpression()));
    }

    /** LinAlg Det( of the 2×2 template (SHIFT [3×2]), → stepping from cell to cell: Det of 1 2 3 4 is −2. */
    @Test
    public void premiumPadMatrixTemplate() throws Exception {
        openPremiumPad();
        press(R.id.btn_linear_algebra);
        RecyclerView rows = ((FunctionsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(FunctionsDialog.class.getSimpleName())).getView().findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // The first LinAlg row inserts Det(. SHIFT [3×2] then adds the 2×2 template, and → steps
        // through its cells. Det [[1,2],[3,4]] = 1×4 − 2×3 = −2 even though the bracket is never
        // closed.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_name).performClick();
        press(R.id.btn_shift, R.id.btn_matrix_32, R.id.btn_one, R.id.btn_right, R.id.btn_two, R.id.btn_right,
                R.id.btn_three, R.id.btn_right, R.id.btn_four, R.id.btn_equals);
        assertEquals("-2", result("-2"));
    }

    /** The Det key goes in as Det(: Det, the 2×2 template with 1 2 3 4, → ) = is −2; Det( ) = is Math ERROR. */
    @Test
    public void premiumPadDetKey() throws Exception {
        openPremiumPad();
        // The → after the last cell leaves the template, so the ) typed next closes Det( outside
        // the matrix.
        press(R.id.btn_fun_det, R.id.btn_shift, R.id.btn_matrix_32, R.id.btn_one, R.id.btn_right, R.id.btn_two,
                R.id.btn_right, R.id.btn_three, R.id.btn_right, R.id.btn_four, R.id.btn_right,
                R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("-2", result("-2"));
        // Det( ) = is refused by the engine: Math ERROR, not the text Det()
        press(R.id.btn_clear, R.id.btn_fun_det, R.id.btn_closed_parentheses, R.id.btn_equals);
        // The result text may carry detail after the error name, so only its start is checked.
        assertTrue(output(ComputeDisplayFragment.TAG).startsWith(activity.getString(R.string.math_error)));
    }

    /** Norm( of the (3) template with 2, 3, 6 is 7. */
    @Test
    public void premiumPadVectorTemplate() throws Exception {
        openPremiumPad();
        // SHIFT on the cross key gives Norm(, and vector_13 adds a three-cell template.
        // √(2²+3²+6²) = √49 = 7.
        press(R.id.btn_shift, R.id.btn_fun_cross, R.id.btn_vector_13, R.id.btn_two,
                R.id.btn_right, R.id.btn_three, R.id.btn_right, R.id.btn_six, R.id.btn_equals);
        assertEquals("7", result("7"));
    }

    /** Eigenvalues of [1 2;3 4] =, S⇔D shows their decimals 5.372… and −0.372…. */
    @Test
    public void premiumPadEigenvaluesToDecimal() throws Exception {
        openPremiumPad();
        // The eigenvalues of [[1,2],[3,4]] are (5±√33)/2. S⇔D shows them as 5.372281323269014 and
        // −0.3722813232690143.
        press(R.id.btn_eigenvalues, R.id.btn_shift, R.id.btn_matrix_32, R.id.btn_one, R.id.btn_right, R.id.btn_two,
                R.id.btn_right, R.id.btn_three, R.id.btn_right, R.id.btn_four, R.id.btn_right,
                R.id.btn_closed_parentheses, R.id.btn_equals);
        output(ComputeDisplayFragment.TAG);
        press(R.id.btn_s_to_d);
        String text = output(ComputeDisplayFragment.TAG);
        assertTrue(text, text.contains("5.372281323269014") && text.contains("-0.3722813232690143"));
    }

    /** Eigenvalues of [1 −2;2 1] are complex: AC, Ans + 1 = gives 2+2i and 2−2i. */
    @Test
    public void premiumPadComplexEigenvaluesAns() throws Exception {
        openPremiumPad();
        // The eigenvalues of [[1,−2],[2,1]] are 1±2i. Ans+1 adds 1 to each, and the list shows
        // 2−2i before 2+2i.
        press(R.id.btn_eigenvalues, R.id.btn_shift, R.id.btn_matrix_32, R.id.btn_one, R.id.btn_right, R.id.btn_subtract,
                R.id.btn_two, R.id.btn_right, R.id.btn_two, R.id.btn_right, R.id.btn_one, R.id.btn_right,
                R.id.btn_closed_parentheses, R.id.btn_equals);
        output(ComputeDisplayFragment.TAG);
        press(R.id.btn_clear, R.id.btn_ans, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("{2-(I)*2,2+(I)*2}", result("{2-(I)*2,2+(I)*2}"));
    }

    /** M+ twice after the vector (1+√2, 3) = leaves M at (2+2√2, 6). */
    @Test
    public void memoryPlusTakesVectorResult() throws Exception {
        openPremiumPad();
        // In the first cell, → leaves the √2, a second → moves to the next cell, and 3 fills it.
        // Each M+ adds the vector, so two presses give (2+2√2, 6).
        press(R.id.btn_vector_12, R.id.btn_one, R.id.btn_add, R.id.btn_sqrt, R.id.btn_two, R.id.btn_right,
                R.id.btn_right, R.id.btn_three, R.id.btn_equals);
        output(ComputeDisplayFragment.TAG);
        press(R.id.btn_m_plus, R.id.btn_m_plus);
        assertEquals("{2+(2*Sqrt(2)),6}", memory("{2+(2*Sqrt(2)),6}"));
        Variables.variableM().assign(new ExpressionList());
    }

    /** [m×n] opens the size dialog; 2×3 picked there goes in as a 2×3 template. */
    @Test
    public void premiumPadMatrixOfPickedSize() {
        openPremiumPad();
        press(R.id.btn_insert_matrix);
        MatrixSelectSizeDialog dialog = (MatrixSelectSizeDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(MatrixSelectSizeDialog.class.getSimpleName());
        TableLayout cells = dialog.getView().findViewById(R.id.table_layout);
        ((TableRow) cells.getChildAt(1)).getChildAt(2).performClick();
        dialog.getView().findViewById(R.id.btn_select).performClick();
        // Typed values fill the 2×3 template row by row, and → moves to the next cell.
        press(R.id.btn_one, R.id.btn_right, R.id.btn_two, R.id.btn_right, R.id.btn_three, R.id.btn_right,
                R.id.btn_four, R.id.btn_right, R.id.btn_five, R.id.btn_right, R.id.btn_six);
        assertEquals("{{1,2,3},{4,5,6}}", input());
    }

    /** A template with an empty cell is an error. */
    @Test
    public void premiumPadTemplateWithEmptyCell() throws Exception {
        openPremiumPad();
        // Two → in a row skip the second cell, so = reports an empty input instead of a number.
        press(R.id.btn_shift, R.id.btn_matrix_32, R.id.btn_one, R.id.btn_right, R.id.btn_right, R.id.btn_three,
                R.id.btn_right, R.id.btn_four, R.id.btn_equals);
        assertEquals(activity.getString(R.string.input_empty), output("ComputeDisplayFragment"));
    }

    /** A vector template's cell is evaluated as = evaluates it: sin 30 in degrees is 1/2. */
    @Test
    public void premiumPadVectorCellInDegrees() throws Exception {
        openPremiumPad();
        press(R.id.btn_vector_12, R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_closed_parentheses,
                R.id.btn_right, R.id.btn_two, R.id.btn_equals);
        // Inside a vector the result writes a fraction as 1/2, not the ((1)/(2)) form of a plain
        // result.
        assertEquals("{1/2,2}", result("{1/2,2}"));
    }

    /** The cursor survives a recreation of the screen: typing goes on in the template's cell it stood in. */
    @Test
    public void premiumPadCursorSurvivesRecreate() {
        NetworkUtils.setPremium(true);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        press(R.id.btn_vector_12, R.id.btn_one, R.id.btn_right);
        // Recreation keeps both the input and the cursor in the second cell, so the 2 typed next
        // fills that cell.
        activity = screen.recreate().get();
        press(R.id.btn_two);
        assertEquals("{1,2}", input());
    }

    /** Classic keyboard style: AC, + and = work, its STO and brackets act, SHIFT takes, and SHIFT ENG opens CONV. */
    @Test
    public void classicKeyboardStyle() throws Exception {
        // commit() writes synchronously, so the activity built next already reads the "scientific"
        // keyboard style.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.pref_key_keyboard_style), "scientific").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        assertEquals("3", output("ComputeDisplayFragment"));
        press(R.id.btn_clear);
        // After AC the keyboard's clipboard content is empty.
        assertEquals(0, activity.getSettings().getKeyboard().getClipboardContent().size());
        // its own STO key, then ( A + 1 ) = 8
        press(R.id.btn_seven, R.id.btn_rcl, R.id.btn_neg);
        output("ComputeDisplayFragment");
        press(R.id.btn_open_parentheses, R.id.btn_alpha, R.id.btn_neg, R.id.btn_add, R.id.btn_one,
                R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("8", result("8"));
        // A is static, so it is emptied before the rest of the test and later tests.
        Variables.variable(Variables.VARIABLE_A).assign(new ExpressionList());
        press(R.id.btn_shift, R.id.btn_eng);
        // SHIFT ENG on the classic keys opens the conversion fragment, which is found by its class
        // name as the tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(MetricConversionFragment.class.getName()));
    }

    /** Classic style: keys do what their labels show: 2 STO °′″ and 3 STO S⇔D fill B and Z; 4 x⁻¹ + SHIFT (−) 100 ) + B × Z = 33/4; ∫ on x⁻¹'s key. */
    @Test
    public void classicKeysFollowTheirLabels() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.pref_key_keyboard_style), "scientific").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // STO then ° fills B with 2, and STO then S⇔D fills Z with 3. result() waits for each
        // store to show.
        press(R.id.btn_two, R.id.btn_rcl, R.id.btn_degree);
        result("2");
        press(R.id.btn_three, R.id.btn_rcl, R.id.btn_s_to_d);
        result("3");
        // The hyp key is x⁻¹ here, and ALPHA ° and ALPHA S⇔D read B and Z. 1/4 + (SHIFT (−) 100) +
        // 2×3 = 33/4, so the bracketed term must give 2.
        press(R.id.btn_four, R.id.btn_hyp, R.id.btn_add, R.id.btn_shift, R.id.btn_neg, R.id.btn_one, R.id.btn_zero,
                R.id.btn_zero, R.id.btn_closed_parentheses, R.id.btn_add, R.id.btn_alpha, R.id.btn_degree,
                R.id.btn_multiply, R.id.btn_alpha, R.id.btn_s_to_d, R.id.btn_equals);
        assertEquals("((33)/(4))", result("((33)/(4))"));
        // On the classic keys, the reciprocal id carries ∫, so its template goes in as Integrate.
        press(R.id.btn_clear, R.id.btn_reciprocal);
        assertTrue(ExpressionParser.toText(((CalcDisplayView) activity.findViewById(R.id.display_input)).getExpression())
                .startsWith("Integrate"));
        // B and Z are static and are emptied for later tests.
        Variables.variable(Variables.VARIABLE_B).assign(new ExpressionList());
        Variables.variable(Variables.VARIABLE_Z).assign(new ExpressionList());
    }

    /** Classic style: SHIFT logₙ puts in 10^□ with the cursor raised (after a digit shown as 5×10²); ALPHA Ans puts in PreAns, the answer before Ans. */
    @Test
    public void classicTenPowerAndPreAns() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.pref_key_keyboard_style), "scientific").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // SHIFT log puts in 10^□ with the cursor in the exponent. 2×10³ = 2000.
        press(R.id.btn_two, R.id.btn_multiply, R.id.btn_shift, R.id.btn_log10, R.id.btn_three, R.id.btn_equals);
        assertEquals("2000", result("2000"));
        // After the digit 5, the 10^□ is joined with an explicit multiplication, so the input
        // reads 5*10^(2).
        press(R.id.btn_five, R.id.btn_shift, R.id.btn_log10, R.id.btn_two);
        assertEquals("5*10^(2)", ExpressionParser.toText(((CalcDisplayView) activity.findViewById(R.id.display_input)).getExpression()));
        press(R.id.btn_equals);
        assertEquals("500", result("500"));
        press(R.id.btn_five, R.id.btn_equals);
        result("5");
        press(R.id.btn_seven, R.id.btn_equals);
        result("7");
        // The answers run 500, 5, 7. ALPHA Ans gives PreAns, the one before Ans, which is 5.
        press(R.id.btn_alpha, R.id.btn_ans, R.id.btn_equals);
        assertEquals("5", result("5"));
    }

    /** 2 × 0.45359237 (no small fraction lies near it) = its exact 45359237/50000000, S⇔D 0.90718474; 2 lb▶kg by CONV too. */
    @Test
    public void decimalWithoutSmallFractionIsExact() throws Exception {
        // 2 × 0.45359237 = 0.90718474 = 90718474/100000000, which reduces by 2 to
        // 45359237/50000000.
        press(R.id.btn_two, R.id.btn_multiply, R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_four, R.id.btn_five,
                R.id.btn_three, R.id.btn_five, R.id.btn_nine, R.id.btn_two, R.id.btn_three, R.id.btn_seven, R.id.btn_equals);
        assertEquals("((45359237)/(50000000))", output("ComputeDisplayFragment"));
        press(R.id.btn_s_to_d);
        assertEquals("0.90718474", result("0.90718474"));

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.pref_key_keyboard_style), "scientific").commit();
        // Rebuilt after the style change, so SHIFT ENG opens the conversion dialog instead of the
        // SI prefixes.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(R.id.btn_two, R.id.btn_shift, R.id.btn_eng);
        MetricConversionFragment conversions = (MetricConversionFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MetricConversionFragment.class.getName());
        RecyclerView rows = conversions.getDialog().findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // Position 4 must be lb▶kg, which the name check on the next line confirms before the
        // click.
        View lbToKg = rows.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("lb▶kg", ((TextView) lbToKg.findViewById(R.id.txt_name)).getText().toString());
        lbToKg.findViewById(R.id.root).performClick();
        press(R.id.btn_equals);
        // 2 lb converts with the same 0.45359237 factor, so the exact fraction matches the typed
        // calculation.
        assertEquals("((45359237)/(50000000))", output("ComputeDisplayFragment"));
    }

    /** A decimal that lies near a small fraction still gives that fraction: 0.333333 = 1/3. */
    @Test
    public void decimalNearSmallFractionGivesIt() throws Exception {
        press(R.id.btn_zero, R.id.btn_decimal_separator, R.id.btn_three, R.id.btn_three, R.id.btn_three, R.id.btn_three,
                R.id.btn_three, R.id.btn_three, R.id.btn_equals);
        // 0.333333 with six threes is close enough to 1/3 to come out as that fraction.
        assertEquals("((1)/(3))", output("ComputeDisplayFragment"));
    }

    private String input() {
        // format() gives the plain text of the input, such as 8*7 or {1,2}, that the tests
        // compare.
        return ExpressionParser.format(((CalcDisplayView) activity.findViewById(R.id.display_input)).getExpression());
    }

    /** The result text once it reads as expected, or as it stands after five seconds. */
    private String result(String expected) throws InterruptedException {
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.findFragment(ComputeDisplayFragment.TAG);
        String text = "";
        // Sleeps before each read and stops only on an exact match. A stale result that differs
        // from the expected text keeps it waiting, unlike output().
        for (int i = 0; i < 200 && !text.equals(expected); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            text = ExpressionParser.toText(display.getOutputView().getExpression());
        }
        return text;
    }

    /** 8×7= and 100−1= are recorded; ▲/▼ step through them (S⇔D does not put 99 beside a recalled 8×7); SHIFT ▲ lists them and a picked one comes back. */
    @Test
    public void historyRecordsStepsAndReopens() throws Exception {
        press(R.id.btn_eight, R.id.btn_multiply, R.id.btn_seven, R.id.btn_equals);
        assertEquals("56", result("56"));
        // The clock moves on so the two entries are not recorded at the same instant, and ▲ and ▼
        // then step between them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        press(R.id.btn_clear, R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_subtract, R.id.btn_one, R.id.btn_equals);
        assertEquals("99", result("99"));
        press(R.id.btn_up);
        assertEquals("8*7", input());
        press(R.id.btn_s_to_d);
        // After ▲ recalls 8×7, S⇔D acts on that entry's result 56, not on the last answer 99.
        assertEquals("56", result("56"));
        press(R.id.btn_down);
        assertEquals("100-1", input());

        press(R.id.btn_shift, R.id.btn_up);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Pins the request code the history screen is started with, so its result is handled as a
        // history pick.
        assertEquals(1002, started.requestCode);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, started.intent).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // The history adapter arrives asynchronously, so the loop waits about two seconds at most
        // for it.
        for (int i = 0; i < 100 && rows.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows run newest first, so child 1 is the older 8×7, and its edit icon makes it the
        // result.
        rows.getChildAt(1).findViewById(R.id.img_edit).performClick();
        // Hands the history screen's result intent back to MainActivity as it would after a real
        // return, which puts 8*7 into the input.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        assertEquals("8*7", input());
        press(R.id.btn_equals);
        assertEquals("56", result("56"));
    }

    /** A typed 4+5 survives the screen's recreation and a restart, and = evaluates it; its result survives for S⇔D. */
    @Test
    public void inputSurvivesRecreateAndRestart() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        press(R.id.btn_four, R.id.btn_add, R.id.btn_five);
        activity = screen.recreate().get();
        assertEquals("4+5", input());
        // The cursor comes back after the third symbol, the 5, so typing would go on at the end.
        assertEquals(3, ((CalcDisplayView) activity.findViewById(R.id.display_input)).getCursorIndex());
        press(R.id.btn_equals);
        assertEquals("9", result("9"));
        press(R.id.btn_clear, R.id.btn_one, R.id.btn_divied, R.id.btn_four, R.id.btn_equals);
        assertEquals("((1)/(4))", result("((1)/(4))"));
        // The 1/4 result survives this recreation, so S⇔D still has a value to turn into 0.25.
        activity = screen.recreate().get();
        press(R.id.btn_s_to_d);
        assertEquals("0.25", result("0.25"));
        press(R.id.btn_clear, R.id.btn_four, R.id.btn_add, R.id.btn_five);
        // A full teardown followed by a new build shows that the typed 4+5 is restored from
        // storage, not only from saved instance state.
        screen.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("4+5", input());
        press(R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("10", result("10"));
    }

    /** SHIFT (2) puts in the 2×1 column, as SHIFT (3) puts in 3×1: 1 → 2 fill its two cells. */
    @Test
    public void premiumPadShiftVectorTwoIsColumn() throws Exception {
        openPremiumPad();
        // SHIFT on the two-cell vector key puts in a 2×1 column, so 1 → 2 gives {{1},{2}}.
        press(R.id.btn_shift, R.id.btn_vector_12, R.id.btn_one, R.id.btn_right, R.id.btn_two);
        assertEquals("{{1},{2}}", input());
    }

    /** A closing bracket with no operand before it, ") =" or "( ) =", is a syntax error, not a crash text. */
    @Test
    public void bareClosingBracketIsSyntaxError() throws Exception {
        press(R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals(activity.getString(R.string.syntax_error), output("ComputeDisplayFragment"));
        // An empty pair of brackets also gives the syntax error text, just as a lone ) does.
        press(R.id.btn_clear, R.id.btn_open_parentheses, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals(activity.getString(R.string.syntax_error), output("ComputeDisplayFragment"));
    }
}
