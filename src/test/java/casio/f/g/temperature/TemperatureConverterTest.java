/*
 * Converts BigDecimal temperatures between the Celsius, Fahrenheit, Kelvin and Rankine scales
 * through TemperatureScale.convert, and checks that readings below absolute zero are refused.
 * Results are compared with compareTo so scale is ignored. A value that is too low raises
 * ConversionException with TEMPERATURE_LOW, and ErrorMessageFormatter turns that into the
 * low-temperature string resource.
 */
package casio.f.g.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import casio.converter.ui.errors.ConversionException;
import casio.converter.ui.errors.ErrorMessageFormatter;

import com.solriria.calc.casio.office.R;

@RunWith(RobolectricTestRunner.class)
public class TemperatureConverterTest {

    private static BigDecimal convert(String value, TemperatureScale from, TemperatureScale to) {
        return from.convert(RuntimeEnvironment.getApplication(), new BigDecimal(value), to);
    }

    private static void assertValue(String expected, BigDecimal actual) {
        assertEquals(expected + " != " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void convertsBetweenScales() {
        // 100 × 9/5 + 32 = 212.
        assertValue("212", convert("100", new Celsius(), new Fahrenheit()));
        assertValue("373.15", convert("100", new Celsius(), new Kelvin()));
        assertValue("273.15", convert("0", new Celsius(), new Kelvin()));
        assertValue("100", convert("212", new Fahrenheit(), new Celsius()));
        // Rankine is Fahrenheit shifted by 459.67, so 491.67 °R = 32 °F = 0 °C.
        assertValue("0", convert("491.67", new Rankine(), new Celsius()));
    }

    @Test
    public void rejectsValuesBelowAbsoluteZero() {
        assertFalse(new Kelvin().isValid("-1"));
        // −273.16 °C lies 0.01 below absolute zero at −273.15 °C.
        assertFalse(new Celsius().isValid("-273.16"));
        try {
            // −460 °F is below absolute zero at −459.67 °F, so convert throws instead of returning
            // a value.
            convert("-460", new Fahrenheit(), new Celsius());
            fail();
        } catch (ConversionException e) {
            assertEquals(ConversionException.ErrorCode.TEMPERATURE_LOW, e.getErrorCode());
            // The message the converter shows for it.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_temperature_exceeded_low_value),
                    ErrorMessageFormatter.getInstance().getErrorMessage(e, RuntimeEnvironment.getApplication()));
        }
    }
}
