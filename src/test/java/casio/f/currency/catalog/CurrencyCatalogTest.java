/*
 * Converts values between units of named categories the way the converter screen does, and
 * compares the BigDecimal results with compareTo so differences of scale are ignored. setUp clears
 * the CurrencyManager singleton by reflection and calls CurrencyCatalog.reset before getInstance,
 * so each test starts from freshly seeded rates. A second test walks every category and unit,
 * requiring a name resource, a symbol and an identity conversion that stays within a tiny
 * tolerance.
 */
package casio.f.currency.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import casio.converter.currency.model.Category;
import casio.converter.currency.model.Unit;
import casio.currency.CurrencyManager;

@RunWith(RobolectricTestRunner.class)
public class CurrencyCatalogTest {
    private Context context;
    private CurrencyCatalog catalog;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The rate manager seeds the rates of the process it first sees; each test has a fresh one.
        Field instance = CurrencyManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target object is null. Renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        instance.set(null, null);
        // reset must come before getInstance so the catalog is rebuilt after the manager was
        // cleared.
        CurrencyCatalog.reset();
        catalog = CurrencyCatalog.getInstance(context);
    }

    /** Converts as the converter screen does: the source unit's family converts into the target's. */
    private BigDecimal convert(String category, String value, String from, String to) {
        Category c = catalog.findCategory(category);
        // Converts from the source unit's measure into the target unit's measure, each looked up
        // by its code within the category.
        return c.findUnit(from).getUnitOfMeasure().convert(context, new BigDecimal(value), c.findUnit(to).getUnitOfMeasure());
    }

    private void assertConverts(String expected, String category, String value, String from, String to) {
        BigDecimal actual = convert(category, value, from, to);
        // BigDecimal.equals also compares scale, so 1000 and 1000.00 would differ; compareTo tests
        // only the value.
        assertEquals(expected + " != " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void convertsThroughTheCatalog() {
        assertConverts("1000", "length", "1", "km", "m");
        assertConverts("1", "length", "12", "in", "ft");
        assertConverts("212", "temperature", "100", "C", "F");
        assertConverts("373.15", "temperature", "100", "C", "K");
        assertConverts("273.15", "temperature", "0", "C", "K");
        assertConverts("0.45359237", "mass", "1", "lb", "kg");
        assertConverts("3600", "energy", "1", "kWh", "kJ");
        assertConverts("1000", "frequency", "1", "kHz", "Hz");
        // The expected amount relies on the rate seeded for a fresh manager: 100 usd converts to
        // 92 eur.
        assertConverts("92", "currency", "100", "usd", "eur");
        // 400 gradians make a full turn of 360 degrees, so 1 gradian = 0.9 degree.
        assertConverts("0.9", "angle", "1", "Gradian", "Degree");
        assertConverts("1", "flow", "1000", "Nano", "Micro");
        assertConverts("20", "mass", "1", "s_ap", "gr");
        assertConverts("1000", "astronomical", "1", "KiloParsec", "Parsec");
        // Both year lengths must match to the last digit; compareTo allows no tolerance.
        assertConverts("31556925.19008", "time", "1", "yr_trop", "s");
        assertConverts("31558149.7635456", "time", "1", "yr_sid", "s");
    }

    @Test
    public void everyUnitHasAWorkingFamilyAndNames() {
        assertFalse(catalog.getUnits().isEmpty());
        for (Category category : catalog.getUnits()) {
            // Every category's name is required to equal its code.
            assertEquals(category.getCode(), category.getName());
            // getOrder is used as a string resource id; getString throws
            // Resources.NotFoundException when no such resource exists.
            assertNotNull(category.getCode(), context.getString(category.getOrder()));
            for (Unit unit : category.getUnits()) {
                String where = category.getCode() + "/" + unit.getCode();
                assertNotNull(where, unit.getUnitOfMeasure());
                assertNotNull(where, unit.resolveSymbol(context));
                BigDecimal same = unit.getUnitOfMeasure().convert(context, BigDecimal.ONE, unit.getUnitOfMeasure());
                // Converting 1 into its own unit must land within 1e-20 of 1, which leaves room
                // for rounding in the unit's conversion.
                assertTrue(where + " " + same, same.subtract(BigDecimal.ONE).abs().compareTo(new BigDecimal("1e-20")) < 0);
            }
        }
    }
}
