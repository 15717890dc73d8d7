package casio.unit.registry;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;
import casio.units.math.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RateBasedConverter extends Unit {
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convert(final Context context, final BigDecimal amount, final Unit to) {
        return UnitConversion.convert(amount, this, to);
    }

    @Override
    public BigDecimal fromBase(final BigDecimal amount) {
        // Divides to 30 places, half up: with rate 4, fromBase(5) is 1.25 padded with zeros to scale
        // 30.
        return amount.divide(rate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isValid(final String string) {
        return DecimalFormatter.isNumeric(string);
    }

    @Override
    public void setBase(final BigDecimal baseValue) {
        this.rate = baseValue;
    }

    @Override
    public BigDecimal toBase(final BigDecimal amount) {
        // Inverse of fromBase and exact: with rate 4, toBase(1.25) is 5.00.
        return amount.multiply(rate);
    }

    private NegativeArraySizeException sizeError;
}
