/*
 * Converts an amount between two UnitScale instances by multiplying by the source's rate and
 * dividing by the target's rate; the four stream and writer accessors return null.
 */
package casio.currency.units;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.math.BigDecimal;

public class UnitConverter {
    private FileOutputStream openStream() {
        return null;
    }

    private FilterInputStream openFilter() {
        return null;
    }

    public ByteArrayOutputStream getBuffer() {
        return null;
    }

    public FileWriter getWriter() {
        return null;
    }

    public static BigDecimal convert(BigDecimal bigDecimal, UnitScale unitScale, UnitScale unitScale2) {
        BigDecimal multiplyByBackward;
        if (unitScale != unitScale2) {
            // Forward rates are used only when both sides are verbose. One verbose side is not
            // enough: GigaScale to MegaScale uses backward rates, so 2 × 37000000 ÷ 1000000 = 74.
            if (unitScale.isVerbose() && unitScale2.isVerbose()) {
                multiplyByBackward = unitScale2.divideByForward(unitScale.multiplyByForward(bigDecimal));
            } else {
                multiplyByBackward = unitScale2.divideByBackward(unitScale.multiplyByBackward(bigDecimal));
            }
            bigDecimal = multiplyByBackward;
        }
        // Returns a zero of any scale, such as 0E-30 from the division, as BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(bigDecimal) == 0) {
            return BigDecimal.ZERO;
        }
        return bigDecimal;
    }
}
