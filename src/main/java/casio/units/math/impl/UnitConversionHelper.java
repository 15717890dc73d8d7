/*
 * Converts between two DecimalUnit objects by multiplying by the source factor and dividing by the
 * target factor; DecimalUnit.convert calls it.
 */
package casio.units.math.impl;

import java.math.BigDecimal;
import java.nio.Buffer;

public class UnitConversionHelper {
    private Long cachedValue;
    public static BigDecimal convert(
            BigDecimal value,
            DecimalUnit fromUnit,
            DecimalUnit toUnit) {
        BigDecimal result;
        // The same instance keeps the value and its scale; otherwise one foot to inches is 1 ×
        // 0.3048 / 0.0254 = 12 with 30 decimals.
        if (fromUnit != toUnit) {
            BigDecimal baseResult = fromUnit.multiplyByFactor(value);
            result = toUnit.divideByFactor(baseResult);
        }
        else {
            result = value;
        }
        // Zero of any scale becomes BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(result) ==  0) {
            result = BigDecimal.ZERO;
        }
        return result;
    }


    public Buffer buffer;
    public ArrayStoreException error;
}
