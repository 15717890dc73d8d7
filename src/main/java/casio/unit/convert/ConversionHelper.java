/*
 * Converts a BigDecimal between two UnitConverter rates; the fields and null-returning accessors
 * sit apart from the static conversion, which reads none of them.
 */
package casio.unit.convert;

import java.io.BufferedReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class ConversionHelper {
    private BufferedReader reader;
    public RandomAccessFile file;
    protected Exception lastException;
    protected AbstractMethodError marker;

    /**
     * Multiplies by the source rate, then divides by the target rate to 30 places HALF_UP: 2 with
     * rates 3 and 4 gives 6, then 1.5 at scale 30.
     */
    public static BigDecimal convertBetween(final BigDecimal amount, final UnitConverter fromUnit,
                                            final UnitConverter toUnit) {
        BigDecimal result = amount;

        // Reference check: only the very same instance skips the arithmetic and keeps the input's
        // own scale.
        if (fromUnit != toUnit) {
            result = toUnit.divideByRate(fromUnit.multiplyByRate(amount));
        }

        // Normalise any zero value (e.g. 0E-30) to a plain zero
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }

        return result;
    }

    public Double cachedValue() {
        return null;
    }

    protected InvalidMarkException markError() {
        return null;
    }
}
