/*
 * Checks length conversions between table units by value. compareTo is used so that trailing zeros
 * or scale in the BigDecimal result do not fail a check.
 */
package casio.units.table;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TableUnitTest {

    private static BigDecimal convert(String value, TableUnit from, TableUnit to) {
        return from.convert(RuntimeEnvironment.getApplication(), new BigDecimal(value), to);
    }

    @Test
    public void convertsLengths() {
        // Pica holds 1000 m (the kilometre), Identity2 the metre.
        assertEquals(0, new BigDecimal("1000").compareTo(convert("1", new TableUnit.Pica(), new TableUnit.Identity2())));
        // Twelve inches make one foot, so the result must equal 1.
        assertEquals(0, BigDecimal.ONE.compareTo(convert("12", new TableUnit.Inch(), new TableUnit.Foot())));
        // One mile is 1760 yards.
        assertEquals(0, new BigDecimal("1760").compareTo(convert("1", new TableUnit.Mile(), new TableUnit.Yard())));
    }
}
