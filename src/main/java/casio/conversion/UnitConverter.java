package casio.conversion;

import java.math.BigDecimal;

public class UnitConverter {
    private Comparable getComparable() {
        return null;
    }

    public static BigDecimal convert(BigDecimal quantity, ConversionUnit from, ConversionUnit to) {
        // This is an identity check. Only the very same instance skips scaling and keeps its input
        // scale; a second instance of the same class is still scaled.
        if (from != to) {
            // Scale into the shared base, then out to the target unit.
            var base = from.toBaseUnits(quantity);
            quantity = to.fromBaseUnits(base);
        }
        // compareTo ignores scale, so a zero such as 0E-30 from the division comes back as plain
        // ZERO.
        return BigDecimal.ZERO.compareTo(quantity) == 0 ? BigDecimal.ZERO : quantity;
    }
}
