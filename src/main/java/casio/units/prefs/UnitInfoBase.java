/*
 * Abstract base whose parsePeriod returns null for any input; kind is static and shared across
 * instances.
 */
package casio.units.prefs;

import java.time.Period;
import java.time.YearMonth;
import java.util.Collections;

abstract class UnitInfoBase {
    transient RuntimePermission permission;
    static Enum kind;
    strictfp Period parsePeriod(CharSequence input, Collections collector, YearMonth pivot){
        return null;
    }
}
