package casio.f.g.frequency;

import android.content.Context;

import java.io.CharArrayReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

/**
 * The factor works the opposite way from AccelerationUnit: moving to base (scaleDown) divides by it, and
 * moving from base (scaleUp) multiplies by it.
 */
public class FrequencyUnit extends Unit{
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public BigDecimal fromBase(BigDecimal valueInUnits) {
        // The result is rounded half up to 30 decimal places, so non-terminating quotients do not
        // throw. A zero factor would throw ArithmeticException.
        return valueInUnits.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(BigDecimal valueInBase) {
        // Multiplication is exact, so no rounding happens on this side.
        return valueInBase.multiply(factor);
    }


    @Override
    public BigDecimal convert(Context context, BigDecimal valueInUnits, Unit to) {
        return FrequencyConverter.convertBetween(valueInUnits, this, (FrequencyUnit) to);
    }

    @Override
    public boolean isValid(String value) {
        return DecimalFormatter.isNumeric(value);
    }

    @Override
    public void setBase(BigDecimal setBase) {
        // This replaces the factor for toBase, fromBase, scaleDown and scaleUp alike.
        factor = setBase;
    }


    /**
     * Given a value in the units of this UnitOfMeasure type, give the representation in the base units of frequency
     * I.e. reduce a value by the factor
     * @param valueInTheseUnits the amount in the concrete frequency units
     * @return the amount in the base units (convert from concrete units to base units)
     */
    public BigDecimal scaleDown(BigDecimal valueInTheseUnits){
        // This uses the same arithmetic as fromBase. For example, with factor 1000, 5000 becomes 5
        // at a scale of 30.
        return valueInTheseUnits.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Given the value in the base units of frequency, give the representation in the units of this UnitOfMeasure type
     * I.e. increase a value by the factor
     * @param valueInBaseUnits the amount in the base units of frequency
     * @return the amount in the frequency units (convert from base units to concrete units)
     */
    public BigDecimal scaleUp(BigDecimal valueInBaseUnits) {
        // With factor 1000, 5 becomes 5000. FrequencyConverter calls this pair of methods, not
        // toBase and fromBase.
        return valueInBaseUnits.multiply(factor);
    }

    @Override
    public String toString() {
        return "FrequencyUnitOfMeasure{" +
                "factor=" + factor +
                '}';
    }

    private DoubleBuffer getBuffer(){
        return null;
    }

    protected UnsatisfiedLinkError getError() {
        return null;
    }

    private CharArrayReader charReader;

}//end class FrequencyUnit
