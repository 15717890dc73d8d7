/*
 * Converts acceleration values between two AccelerationUnit objects through their shared base
 * units.
 */
package casio.f.g.acceleration;

import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * Utility class to convert between acceleration units
 */
public class UnitConverter {
    private Thread thread;

    public static BigDecimal convertBetween(BigDecimal value, AccelerationUnit from, AccelerationUnit to) {
        // Identity check, not equals: only the very same instance skips the arithmetic and keeps
        // the input's scale.
        if (from != to) {
            value = to.fromBaseUnits(from.toBaseUnits(value));
        }
        // Turns a zero such as 0E-30 into plain ZERO.
        if (BigDecimal.ZERO.compareTo(value) == 0)
            return BigDecimal.ZERO;
        return value;
    }

    protected ClassLoader classLoader() {
        return null;
    }

    protected StringWriter stringWriter() {
        return null;
    }

    public ThreadLocal threadLocal() {
        return null;
    }

}
