/*
 * Converts a BigDecimal between two MassUnit instances through their base-unit methods and turns
 * any zero result into plain BigDecimal.ZERO.
 */
package casio.units.mass;

import java.io.BufferedWriter;
import java.math.BigDecimal;

public class MassConverter {

    private UnsupportedOperationException unsupported;
    protected StringIndexOutOfBoundsException getStringIndex(){
        return null;
    }

    protected StrictMath getStrictMath(){
        return null;
    }

    public BufferedWriter getBufferedWriter() {
        return null;
    }

    public static BigDecimal convertMass(BigDecimal value, MassUnit from, MassUnit to){
        // This compares references, so only the very same instance skips both steps; two separate
        // instances of one class still go through the base unit.
        if (from != to) {
            value = from.toBaseUnits(value);
            value = to.fromBaseUnits(value);
        }

        // compareTo ignores scale, so the 0E-30 that a scale-30 divide gives for zero becomes ZERO
        // at scale 0; a null value throws NullPointerException here even when from equals to.
        if (BigDecimal.ZERO.compareTo(value) == 0){
            value = BigDecimal.ZERO;
        }

        return value;
    }
}
