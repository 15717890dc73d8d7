/*
 * Converts a BigDecimal between two DataUnit instances through the base unit, using each unit's
 * current factor, and returns zero results as BigDecimal.ZERO.
 */
package casio.units.storage;

import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;

public class StorageConverter {

    protected BigInteger getBigInteger(){
        return null;
    }

    public RandomAccessFile getRandomAccessFile() {
        return null;
    }

    /** Convert storage unit */
    public static BigDecimal convertStorage(BigDecimal n, DataUnit from, DataUnit to){
        // This compares references, so only the same instance keeps the value and its scale; any
        // other pair goes through both factors.
        if (from != to) {
            n = from.toBaseUnits(n);
            n = to.fromBaseUnits(n);
        }

        // Converting 0 Bit to Kibioctet gives 0E-30 from the scale-30 divide, which this step
        // turns into plain 0.
        if (BigDecimal.ZERO.compareTo(n) == 0){
            n = BigDecimal.ZERO;
        }

        return n;
    }
}
