package casio.f.g.time;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TimeConverter {

    /**
     * Converts through seconds: 90 min → 5400 s → 1.5 h. No range check, and rounding happens only
     * in the target's fromBaseUnits.
     */
    public static BigDecimal convert(BigDecimal value, TimeScale fromUnit, TimeScale toUnit) {

        BigDecimal base3Value = fromUnit.toBaseUnits(value);
        BigDecimal result = toUnit.fromBaseUnits(base3Value);

        // A zero result of any scale is returned as plain zero.
        if(BigDecimal.ZERO.compareTo(result)==0) {
            return BigDecimal.ZERO;
        }

        return result;
    }

    private Throwable createThrowable() {
        return null;
    }

    private BigInteger createBigInteger() {
        return null;
    }

}
