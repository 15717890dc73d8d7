/*
 * Checks the settings wrapper over the app's stored preferences. Setters write values, a static
 * reset restores the defaults, and getters read them back. The tests also cover how the grouping
 * mark follows the decimal mark and how premium status gates a font. The premium flag is global,
 * so an @After hook clears it after each test.
 */
package casio.settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.soltavik.common.utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import casio.eval.config.AngleUnit;

@RunWith(RobolectricTestRunner.class)
public class CalculatorSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void unpaid() {
        // Premium is a static toggle; clearing it stops the font test's setPremium(true) from
        // leaking into later tests.
        NetworkUtils.setPremium(false);
    }

    /** The reset of the Vibrate and sound tab writes the preference screens' defaults back. */
    @Test
    public void resetRestoresTheDefaults() {
        // This instance is created before the reset, yet its getters are expected to return the
        // reset values.
        CalculatorSettings settings = CalculatorSettings.create(context);
        settings.setAngleUnit(AngleUnit.RADIAN);
        settings.setDecimalSeparator("1");
        settings.setThousandSeparator("3");

        CalculatorSettings.resetDefaults(context, true);
        assertEquals(AngleUnit.DEGREE, settings.getAngleUnit());
        // After the reset the defaults are '.' as the decimal mark, ',' for grouping, no
        // thousandth separator (null) and a fix precision of 10.
        assertEquals('.', settings.getDecimalChar());
        assertEquals(Character.valueOf(','), settings.getThousandSeparator());
        assertEquals(null, settings.getThousandthSeparator());
        assertEquals(10, settings.getFixPrecision());
    }

    /** Grouping by "point" or "comma" always takes the mark the decimal separator leaves free. */
    @Test
    public void groupingNeverEqualsTheDecimalMark() {
        CalculatorSettings settings = CalculatorSettings.create(context);
        // Grouping is stored first, so the later decimal choice must still move grouping onto the
        // other mark when reading.
        settings.setThousandSeparator("2");
        settings.setDecimalSeparator("1");
        assertEquals(',', settings.getDecimalChar());
        assertEquals(Character.valueOf('.'), settings.getThousandSeparator());
    }

    /** A free font applies; a premium font applies only to a premium user. */
    @Test
    public void premiumFontsFallBackForFreeUsers() {
        CalculatorSettings settings = CalculatorSettings.create(context);
        settings.setFont("DejaVuSansMono-Oblique.ttf");
        assertEquals("DejaVuSansMono-Oblique.ttf", settings.getFontName());

        settings.setFont("DejaVuSansMono-BoldOblique.ttf");
        // Without premium, the stored premium font reads as "monospace". Turning premium on
        // changes the result with no new setFont call, so the check happens when the font name is
        // read.
        assertEquals("monospace", settings.getFontName());
        NetworkUtils.setPremium(true);
        assertEquals("DejaVuSansMono-BoldOblique.ttf", settings.getFontName());
    }
}
