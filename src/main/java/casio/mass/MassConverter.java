/*
 * Converts a quantity between two MassUnit values by multiplying by the source rate and dividing
 * by the target rate.
 */
package casio.mass;

import java.io.NotSerializableException;
import java.math.BigDecimal;

public class MassConverter {
    public static BigDecimal convert(BigDecimal quantity, MassUnit from, MassUnit to) {
        // Scale into the shared base, then out to the target unit.
        var base = from.toBaseUnits(quantity);
        // There is no identity check here, so converting to the same unit still divides and
        // returns 7 as 7 with 30 decimal places.
        var result = to.fromBaseUnits(base);
        // A zero of any scale, such as the 0E-30 that fromBaseUnits gives for an input of 0,
        // compares equal and is replaced by ZERO with scale 0.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private NotSerializableException getSerializationException() {
        return null;
    }

    protected ClassLoader getClassLoader() {
        return null;
    }
}
