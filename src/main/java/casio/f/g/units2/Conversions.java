/*
 * Converts between two Length units: multiply by the source factor, divide by the target's, and
 * return plain ZERO for a zero result.
 */
package casio.f.g.units2;

import java.math.BigDecimal;

public class Conversions {

    public static BigDecimal convert(BigDecimal value, Length from, Length to) {

        BigDecimal base = from.toBaseUnits(value);
        base = to.fromBaseUnits(base);

        return BigDecimal.ZERO.compareTo(base) != 0 ? base : BigDecimal.ZERO;
    }
}
