/*
 * Checks mass conversion through each unit's convert method, which takes the application context,
 * a BigDecimal amount and the target unit. Most checks compare with compareTo, so a result with
 * extra trailing zeros still passes.
 */
package casio.units.math.mass;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MassConverterTest {

    private static BigDecimal convert(String value, MassUnit from, MassUnit to) {
        return from.convert(RuntimeEnvironment.getApplication(), new BigDecimal(value), to);
    }

    @Test
    public void convertsThroughGrams() {
        // 2.5 units of 453.59237 g each, then into 28.349523125 g units: 40 of them.
        assertEquals(0, new BigDecimal("1133.980925").compareTo(convert("2.5", new MassUnit.Pound(), new MassUnit.Gram())));
        // 1133.980925 g divided by 28.349523125 g per unit is exactly 40.
        assertEquals(0, new BigDecimal("40").compareTo(convert("2.5", new MassUnit.Pound(), new MassUnit.Ounce())));
    }

    @Test
    public void zeroCollapsesToPlainZero() {
        // equals also compares scale, so the result must be BigDecimal.ZERO with scale 0, not
        // 0.000.
        assertEquals(BigDecimal.ZERO, convert("0.000", new MassUnit.Pound(), new MassUnit.Ounce()));
    }
}
