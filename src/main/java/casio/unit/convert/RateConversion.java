/*
 * Converts an amount between two RateConverter rates: multiply by the source rate, divide by the
 * target's to 30 places HALF_UP, and return any zero as plain BigDecimal.ZERO.
 */
package casio.unit.convert;

import java.math.BigDecimal;

public class RateConversion {
    public static BigDecimal convertBetween(final BigDecimal amount, final RateConverter fromUnit,
                                            final RateConverter toUnit) {
        BigDecimal result = amount;

        if (fromUnit != toUnit) {
            result = toUnit.divideByRate(fromUnit.multiplyByRate(amount));
        }

        // Normalise any zero value (e.g. 0E-30) to a plain zero
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }

        return result;
    }
}
