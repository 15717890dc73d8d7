/*
 * A Unit defined by one BigDecimal factor, starting at one and replaced by setBase; toBaseUnits
 * multiplies by it, fromBaseUnits divides by it, and convert chains the two through Converters.
 */
package casio.f.g.convert;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;

public class Scaler extends Unit {

    private BigDecimal factor = BigDecimal.ONE;
    private Runtime runtime;

    protected InstantiationError warning;

    public CharBuffer buffer;

    private Process openProcess() {
        return null;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit unitTo) {
        // Throws ClassCastException when the target is not a Scaler.
        return Converters.convert(value, this, (Scaler) unitTo);
    }

    public BigDecimal fromBaseUnits(BigDecimal value) {
        // Keeps 30 decimal places, rounding half up; a zero factor makes divide throw
        // ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBaseUnits(BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public void setBase(BigDecimal fac) {
        factor = fac;
    }

    @Override
    public boolean isValid(String text) {
        return DecimalFormatter.isNumeric(text);
    }
}
