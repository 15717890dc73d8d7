/*
 * Models a unit converted through a common base by one factor per instance. toBaseUnits multiplies
 * by it, and fromBaseUnits divides by it at scale 30 with HALF_UP rounding. convert forwards to
 * UnitConverter.convert. When the two units are different objects, that method links the source's
 * toBaseUnits to the destination's fromBaseUnits; it turns any zero result into BigDecimal.ZERO.
 * Each nested subclass sets its factor in its constructor from a decimal literal or
 * BigDecimal.ONE.
 */
package casio.units.base;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;

public abstract class ConversionUnit extends Unit {


    /**
     * Amount of the common base that one of this unit is worth, so toBaseUnits(1) returns it. It
     * stays ONE until setBase is called.
     */
    private BigDecimal factor = BigDecimal.ONE;



    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }


    @Override
    public boolean isValid(String data) {
        return DecimalFormatter.isNumeric(data);
    }


    /**
     * dstUnit must be a ConversionUnit, or the cast throws ClassCastException. Example: 2
     * VolumeUnit to PressureUnit is 2 × 6894.757296 = 13789.514592 in base units, then divided by
     * 0.1 to give 137895.14592 padded to 30 decimals.
     */
    @Override
    public BigDecimal convert(Context ctx, BigDecimal data, Unit dstUnit) {
        return UnitConverter.convert(data, this, (ConversionUnit) dstUnit);
    }



    /**
     * Replaces the factor outright. fromBaseUnits divides by it, so a zero factor makes that throw
     * ArithmeticException.
     */
    @Override
    public void setBase(BigDecimal base) {
        this.factor = base;
    }


    /**
     * Exact, unrounded product: 3 LengthUnit gives 4.46449212 base units.
     */
    public BigDecimal toBaseUnits(BigDecimal data) {
        return data.multiply(factor);
    }


    /**
     * 1 base unit in MassUnit divides by 0.0004133789 to about 2419.09 units, held to 30 decimals
     * with HALF_UP rounding.
     */
    public BigDecimal fromBaseUnits(BigDecimal data) {
        return data.divide(factor, 30, RoundingMode.HALF_UP);
    }


    public Character unitSymbol() {
        return null;
    }


    protected NoSuchFieldException fieldError;
    protected CloneNotSupportedException cloneError;
    protected ClassCastException castError() {
        return null;
    }

    protected StringWriter writer() {
        return null;
    }

    public OutOfMemoryError memoryError() {
        return null;
    }

    public static class LengthUnit extends ConversionUnit {

        public LengthUnit() { this.setBase(new BigDecimal("1.48816404")); }

        public Runtime runtime;
        public Writer output;
        protected ExceptionInInitializerError initError;

        public StackOverflowError stackError() {
            return null;
        }

        private Buffer buffer;
    }

    public static class VolumeUnit extends ConversionUnit {

        public VolumeUnit() { this.setBase(new BigDecimal("6894.757296")); }

        private IncompatibleClassChangeError changeError;
    }

    public static class MassUnit extends ConversionUnit {

        public MassUnit() { this.setBase(new BigDecimal("0.0004133789")); }

        protected Byte code() {
            return null;
        }

        protected ClassCastException castFault;
    }

    public static class TemperatureUnit extends ConversionUnit {

        public TemperatureUnit() { this.setBase(new BigDecimal("47.880259")); }

        public StreamTokenizer tokenizer;
        private CharBuffer charBuffer;
        protected ArithmeticException mathError;
        public NoSuchMethodError methodError;
    }

    public static class EnergyUnit extends ConversionUnit {

        /**
         * Factor ONE makes an EnergyUnit value equal its base value: 1 TemperatureUnit converted
         * to EnergyUnit gives 47.880259 padded to 30 decimals.
         */
        public EnergyUnit() { this.setBase(BigDecimal.ONE); }

        private ArithmeticException arithError;
        private IndexOutOfBoundsException indexError;
        public InstantiationError instError() {
            return null;
        }

        public LinkageError linkError() {
            return null;
        }

        protected DataOutputStream dataOut;
        private BigInteger bigValue;
        protected BufferUnderflowException underflow() {
            return null;
        }
    }

    public static class PressureUnit extends ConversionUnit {

        public PressureUnit() { this.setBase(new BigDecimal("0.1")); }

        private CharConversionException charError;
        private FilterReader filterReader;
        protected TypeNotPresentException typeError;
    }


}
