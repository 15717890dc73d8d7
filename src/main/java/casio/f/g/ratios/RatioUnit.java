/*
 * Defines a unit tied to a base quantity by one BigDecimal factor. toBase multiplies by the
 * factor, and fromBase divides by it to 30 decimal places with HALF_UP rounding. The factor starts
 * at one, so a unit whose setBase never runs converts values unchanged. convert hands the input,
 * this unit and the source unit to UnitConversion.convert, and isValid leaves number checks to
 * DecimalFormatter.
 */
package casio.f.g.ratios;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;
import casio.units.math.UnitConversion;

import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

public class RatioUnit extends Unit {

    protected Writer writer;
    private LongBuffer buffer;
    public Integer count;
    private InvalidClassException error4;
    private BigDecimal factor = BigDecimal.ONE;

    private FilterInputStream stream() {
        return null;
    }

    private String label() {
        return null;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal input, Unit fromUnit) {
        return UnitConversion.convert(input, this, fromUnit);
    }

    /**
     * Stores the factor used by toBase and fromBase; zero makes fromBase throw ArithmeticException.
     */
    @Override
    public void setBase(BigDecimal base) {
        this.factor = base;
    }

    public Number number() {
        return null;
    }

    @Override
    public boolean isValid(String number) {
        return DecimalFormatter.isNumeric(number);
    }

    protected IntBuffer intBuffer() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal input) {
        // The result always has scale 30; with factor 3, fromBase(1) gives
        // 0.333333333333333333333333333333, while toBase keeps the exact product.
        return input.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(BigDecimal input) {
        return input.multiply(factor);
    }
}
