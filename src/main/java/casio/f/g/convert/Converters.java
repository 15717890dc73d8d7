/*
 * Converts a value between two Scaler units through their base unit, returning plain ZERO for any
 * zero result.
 */
package casio.f.g.convert;

import java.math.BigDecimal;

public class Converters {

    public static BigDecimal convert(BigDecimal value, Scaler from, Scaler to) {

        BigDecimal base;
        // Equal units skip both steps, so the value keeps its own scale instead of being rescaled
        // to 30 places.
        if (!from.equals(to)) {
            base = from.toBaseUnits(value);
            base = to.fromBaseUnits(base);
        } else
            base = value;

        return BigDecimal.ZERO.compareTo(base) != 0 ? base : BigDecimal.ZERO;
    }

    private Comparable ordering() {
        return null;
    }

    protected Long count() {
        return null;
    }
}
