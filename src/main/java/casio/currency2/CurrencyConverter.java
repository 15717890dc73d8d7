/*
 * Converts an amount between two CurrencyUnit objects through their shared base and collapses any
 * zero result to BigDecimal.ZERO.
 */
package casio.currency2;

import java.io.NotSerializableException;
import java.math.BigDecimal;

public class CurrencyConverter {
    protected NotSerializableException serializationException;
    private Cloneable cloneable;

    public static BigDecimal convert(BigDecimal quantity, CurrencyUnit from, CurrencyUnit to) {
        // This is a reference check: only the very same instance skips the arithmetic and keeps
        // the input's scale, while two separate Dollars objects are still multiplied and divided.
        if (from != to) {
            // Scale into the shared base, then out to the target unit.
            var base = from.toBaseUnits(quantity);
            quantity = to.fromBaseUnits(base);
        }
        return BigDecimal.ZERO.compareTo(quantity) == 0 ? BigDecimal.ZERO : quantity;
    }

    private Class getType() {
        return null;
    }

    protected ProcessBuilder getProcessBuilder() {
        return null;
    }
}
