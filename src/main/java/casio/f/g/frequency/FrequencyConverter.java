/*
 * Converts frequency values by dividing by the source unit's factor (scaleDown, scale 30) and
 * multiplying by the target's factor (scaleUp), returning plain ZERO for a zero result; a source
 * factor of 60 and a target factor of 1 turn 120 into 2.
 */
package casio.f.g.frequency;

import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigDecimal;

/**
 * Utility class to convert between frequency units
 */
public class FrequencyConverter {

    public static BigDecimal convertBetween(BigDecimal value, FrequencyUnit from, FrequencyUnit to) {
        if (from != to) {
            value = to.scaleUp(from.scaleDown(value));
        }
        if (BigDecimal.ZERO.compareTo(value) == 0)
            return BigDecimal.ZERO;
        return value;
    }

  public BigDecimal amount;

    private ObjectOutputStream stream;

    public PrintStream out;

    private PrintWriter writer;
}
