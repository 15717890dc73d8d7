package casio.calc.basen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.core.mode.CalcMode;
import casio.core.ui.display.BaseNDisplayFragment;
import casio.expression.eval.number.OperatorTable.BitWidth;
import casio.parser.token.Token;
import casio.settings.CalculatorSettings;

import com.solriria.calc.casio.office.R;
import com.solriria.calc.casio.office.main.MainActivity;
import com.solriria.calc.casio.office.main.ModePicker;

/**
 * BASE-N mode on the calculator screen, from the mode picker through the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNModeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CalculatorSettings.create(activity).setBitSize(BitWidth.BIT_32);
        ModePicker.pick(activity, CalcMode.BASE_N.ordinal());
    }

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String output() {
        BaseNDisplayFragment display = (BaseNDisplayFragment) activity.findFragment(BaseNDisplayFragment.TAG);
        // as the display draws it: each token's symbol, numbers in their base
        StringBuilder text = new StringBuilder();
        for (Token token : display.getOutputView().getExpression()) text.append(token.getSymbol());
        return text.toString();
    }

    private String hint() {
        return ((TextView) activity.findViewById(R.id.display_hint)).getText().toString();
    }

    @Test
    public void hexAndShownInDecimal() {
        assertEquals("DECIMAL(32 bits)", hint());
        // HEX, F F AND F =
        press(R.id.btn_power, R.id.btn_tan, R.id.btn_tan, R.id.btn_calc, R.id.btn_tan, R.id.btn_equals);
        assertEquals("F", output().toUpperCase());
        assertEquals("HEXADECIMAL(32 bits)", hint());
        // DEC shows the same value in base 10
        press(R.id.btn_square);
        assertEquals("15", output());
    }

    @Test
    public void wordSizeFromSettingsAndShiftKeys() {
        // HEX FF + 1 = in 32 bits, then in 8 bits after SHIFT 1
        press(R.id.btn_power, R.id.btn_tan, R.id.btn_tan, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertEquals("100", output());
        press(R.id.btn_shift, R.id.btn_one);
        assertEquals(BitWidth.BIT_8, CalculatorSettings.create(activity).getBitSize());
        assertEquals("HEXADECIMAL(8 bits)", hint());
        // the shown result wraps to the new width
        assertEquals("0", output());
    }

    @Test
    public void orAndXorKeys() {
        // 5 OR 2 = 7, then 7 XOR 1 = 6
        press(R.id.btn_five, R.id.btn_defined_integrate, R.id.btn_two, R.id.btn_equals);
        assertEquals("7", output());
        press(R.id.btn_seven, R.id.btn_reciprocal, R.id.btn_one, R.id.btn_equals);
        assertEquals("6", output());
    }

    @Test
    public void powerKey() {
        // 3 x^ 3 = 27, then SHIFT x² gives 2², ALPHA x³ gives 2³
        press(R.id.btn_three, R.id.btn_frac, R.id.btn_three, R.id.btn_equals);
        assertEquals("27", output());
        press(R.id.btn_two, R.id.btn_shift, R.id.btn_frac, R.id.btn_add, R.id.btn_two, R.id.btn_alpha, R.id.btn_frac,
                R.id.btn_equals);
        assertEquals("12", output());
    }

    @Test
    public void digitOutsideTheBaseIsRefused() {
        // BIN: 2 is refused, 1 0 1 = 5 in DEC
        press(R.id.btn_log10, R.id.btn_one, R.id.btn_two, R.id.btn_zero, R.id.btn_one, R.id.btn_equals,
                R.id.btn_square);
        assertEquals("5", output());
    }

    /** The x^ key (a text key) and the HEX key show their words, not a file path or an empty image. */
    @Test
    public void powerAndHexKeysShowTheirLabels() {
        assertEquals("xʸ", ((TextView) activity.findViewById(R.id.btn_frac)).getText().toString());
        assertEquals(activity.getString(R.string.keyboard_base_hex), ((TextView) activity.findViewById(R.id.btn_power)).getText().toString());
    }

    @Test
    public void divisionKeepsTheDecimalFractionAndByZeroIsMathError() {
        assertEquals("BASE", ((TextView) activity.findViewById(R.id.txt_mode)).getText().toString());
        // DEC keeps the fraction, the other bases show the integer part
        press(R.id.btn_seven, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);
        assertEquals("3.5", output());
        press(R.id.btn_power);
        assertEquals("3", output());
        press(R.id.btn_seven, R.id.btn_divied, R.id.btn_zero, R.id.btn_equals);
        assertTrue(output(), output().startsWith(activity.getString(R.string.math_error)));
    }

    /** ALPHA ror is ror, as the key is labelled (the i that ALPHA ENG types elsewhere has no place here): ROR(8,1) = 4. */
    @Test
    public void alphaRorRotates() {
        press(R.id.btn_alpha, R.id.btn_eng, R.id.btn_eight, R.id.btn_shift, R.id.btn_closed_parentheses, R.id.btn_one,
                R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("4", output());
    }

    /** SHIFT 1 (8 bits), 240 SHIFT M+ (>>>) 1 = shifts in a zero at bit 7: 120. */
    @Test
    public void logicalShiftRightStaysInTheWordSize() {
        press(R.id.btn_shift, R.id.btn_one, R.id.btn_two, R.id.btn_four, R.id.btn_zero, R.id.btn_shift, R.id.btn_m_plus,
                R.id.btn_one, R.id.btn_equals);
        assertEquals("120", output());
    }

    /** 3 x^ 40 = keeps every digit before wrapping to 32 bits: 3^40 mod 2^32 = 689956897. */
    @Test
    public void powerWrapsEveryDigit() {
        press(R.id.btn_three, R.id.btn_frac, R.id.btn_four, R.id.btn_zero, R.id.btn_equals);
        assertEquals("689956897", output());
    }
}
