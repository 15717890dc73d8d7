package com.solriria.calc.casio.office.main;

import casio.core.mode.CalcMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import casio.calc.parser.ExpressionParser;
import casio.eval.config.AngleUnit;
import casio.settings.CalculatorSettings;
import casio.ui.display.ComplexDisplayFragment;
import casio.ui.display.ComputeDisplayFragment;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.settings.SettingsActivity;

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
}
