/*
 * Checks that RatioUnit converts through the base factors set on the source and target units. One
 * unit with base 3,600,000 must convert into exactly 3600 units of base 1000, compared with
 * compareTo so scale is ignored.
 */
package casio.f.g.ratios;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatioUnitTest {

    private static RatioUnit unit(String factor) {
        RatioUnit unit = new RatioUnit();
        unit.setBase(new BigDecimal(factor));
        return unit;
    }

    @Test
    public void convertsThroughTheCatalogFactor() {
        // Energy in joules: 1 kWh = 3,600,000 J = 3600 kJ.
        BigDecimal kj = unit("3600000").convert(RuntimeEnvironment.getApplication(), BigDecimal.ONE, unit("1000"));
        assertEquals(0, new BigDecimal("3600").compareTo(kj));
    }
}
