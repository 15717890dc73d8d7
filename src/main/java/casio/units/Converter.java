/*
 * Converts a decimal amount between two units by going through the source unit's base conversion
 * and then the target's inverse.
 */
package casio.units;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.math.BigDecimal;

public class Converter {

    public static BigDecimal convert(BigDecimal amount, Unit from, Unit to) {
        // Passing the same instance for both units skips both hooks, so the amount keeps its scale
        // and is never rounded.
        if (from != to) {
            amount = to.fromBaseUnits(from.toBaseUnits(amount));
        }
        // compareTo ignores scale, so a zero quotient such as 0.000 comes back as plain ZERO with
        // scale 0.
        return amount.compareTo(Unit.zero()) == 0 ? Unit.zero() : amount;
    }


    public FilterOutputStream stream;
    private NotActiveException emptyError() {
        return null;
    }
    protected BufferedReader openReader() {
        return null;
    }
    public BufferedOutputStream openOutput() {
        return null;
    }
}
