/*
 * Converts volume-category values by running the source unit's toBaseUnits and then the target's
 * fromBaseUnits, returning plain ZERO when the result equals zero.
 */
package casio.f.g.volume;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;

/**
 * Utility class to convert between volume
 */
public class VolumeConverter {

    public static BigDecimal convertBetween(BigDecimal value, VolumeUnit from, VolumeUnit to) {
        if (from != to) {
            // For 40 MilePerGallon to LitersPer100Km, base is 4.02336, and 100/4.02336 gives about
            // 24.8548.
            value = to.fromBaseUnits(from.toBaseUnits(value));
        }
        if (BigDecimal.ZERO.compareTo(value) == 0)
            return BigDecimal.ZERO;
        return value;
    }

    private PrintWriter writer(){
        return null;
    }

    private FileWriter fileWriter(){
        return null;
    }

    public Byte getByte(){
        return null;
    }

    private IllegalAccessException accessError(){
        return null;
    }

}
