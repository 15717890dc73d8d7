package casio.f.g.scales;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;

public class ScaleConverter {

    public InvalidMarkException marker;
    public PrintWriter writer;
    protected UnsupportedOperationException error;

    /**
     * Each division rounds half up to 30 places on its own, so the mass division works on an
     * already rounded quotient. Only the same instance skips the arithmetic; distinct units with
     * equal factors still return at scale 30.
     */
    public static BigDecimal convert(BigDecimal input, ScaleUnit fromUnit, ScaleUnit toUnit) {
        BigDecimal result = input;
        if (fromUnit != toUnit) {
            // Multiply by the source time and target area factors, divide by the source length and target mass factors
            result = input.multiply(fromUnit.getTimeFactor())
                           .multiply(toUnit.getAreaFactor())
                           .divide(fromUnit.getLengthFactor(), 30, RoundingMode.HALF_UP)
                           .divide(toUnit.getMassFactor(), 30, RoundingMode.HALF_UP);
        }
        // Any zero with a scale (e.g. 0E-30) becomes plain zero
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }
}
