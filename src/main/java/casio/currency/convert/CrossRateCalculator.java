/*
 * Converts an amount between two rate units in three steps: leave the source unit, take the
 * reciprocal when exactly one side is inverted, then enter the target unit.
 */
package casio.currency.convert;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CrossRateCalculator {
    private InputStream inputStream2;
    protected FileOutputStream outputStream2;
    private UnsatisfiedLinkError linkNote;
    private Void voidNote3;

    public static BigDecimal convert(BigDecimal bigDecimal, AbstractRateConverter abstractRateConverter, AbstractRateConverter abstractRateConverter2) {
        // Tests identity, so passing the same instance returns the amount untouched, while two
        // separate instances of one class still go through the arithmetic.
        if (abstractRateConverter != abstractRateConverter2) {
            if (abstractRateConverter.isInverted()) {
                bigDecimal = abstractRateConverter.divideByRateScaled(bigDecimal);
            } else {
                bigDecimal = abstractRateConverter.multiplyByRateAlt(bigDecimal);
            }
            if (abstractRateConverter.isInverted() != abstractRateConverter2.isInverted()) {
                // Throws ArithmeticException when the intermediate value is zero, so a zero amount
                // cannot cross between a plain and an inverted unit.
                bigDecimal = BigDecimal.ONE.divide(bigDecimal, 30, RoundingMode.HALF_UP);
            }
            if (abstractRateConverter2.isInverted()) {
                bigDecimal = abstractRateConverter2.multiplyByRate(bigDecimal);
            } else {
                bigDecimal = abstractRateConverter2.divideByRate(bigDecimal);
            }
        }
        // Any zero result, such as 0E-30 from a division, comes back as BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(bigDecimal) != 0) {
            return bigDecimal;
        }
        return BigDecimal.ZERO;
    }
}
