/*
 * Converts a value between two Unit objects by passing it through the source unit's toBase and
 * then the target's fromBase.
 */
package casio.units.math;

import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class UnitConversion {

    private FileWriter writer;
    protected InterruptedIOException interruption;
    private ShortBuffer shortBuffer;

    public static BigDecimal convert(BigDecimal value, Unit fromUnit, Unit toUnit) {
        BigDecimal result;
        // Checks identity, so only the very same object skips the two steps.
        if (fromUnit != toUnit) {
            BigDecimal baseResult = fromUnit.toBase(value);
            result = toUnit.fromBase(baseResult);
        } else {
            result = value;
        }
        // Any numerically zero result, such as 0.000 or 0E-30, is replaced by BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }
        return result;
    }

}
