/*
 * Implements Unit with a single rate that defaults to one and is replaced through setBase. convert
 * passes the amount, this unit and the target to UnitConversion.convert.
 */
package casio.currency.core;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;
import casio.units.math.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One rate per instance: toBase multiplies by it and fromBase divides by it, so
 * fromBase(toBase(x)) gives back x to 30 decimal places.
 */
public class RateConverter extends Unit {
    public VirtualMachineError marker;
    private BigDecimal rate;

    public RateConverter() {
        this.rate = BigDecimal.ONE;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal bigDecimal, Unit unit) {
        return UnitConversion.convert(bigDecimal, this, unit);
    }

    @Override
    public BigDecimal fromBase(BigDecimal bigDecimal) {
        // Always returns scale 30, rounding half-up: with a rate of 3, fromBase(1) is 0.333… with
        // thirty threes. A zero rate throws ArithmeticException.
        return bigDecimal.divide(this.rate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isValid(String str) {
        return DecimalFormatter.isNumeric(str);
    }

    @Override
    public void setBase(BigDecimal bigDecimal) {
        this.rate = bigDecimal;
    }

    @Override
    public BigDecimal toBase(BigDecimal bigDecimal) {
        return bigDecimal.multiply(this.rate);
    }
}
