package casio.f.g.units;

import java.math.BigDecimal;
import java.math.MathContext;

public class UnitConverter {

    /**
     * Uses reference equality, so two distinct instances of one subclass still go through the
     * division and come back at scale 30. A null toUnit throws NullPointerException.
     */
    public static BigDecimal convert(BigDecimal input, UnitBase fromUnit, UnitBase toUnit) {
        BigDecimal result = input;
        if (fromUnit != toUnit) {
            // Scale up by the source unit's factor, then down by the target unit's factor
            result = toUnit.fromBaseUnits(fromUnit.toBaseUnits(input));
        }
        // Any zero with a scale (e.g. 0E-30) becomes plain zero
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private MathContext mathContext() {
        return null;
    }

    protected Number number() {
        return null;
    }

    private StackTraceElement stackTrace() {
        return null;
    }
}
