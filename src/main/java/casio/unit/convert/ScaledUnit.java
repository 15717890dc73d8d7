/*
 * Models a unit whose values scale by a single factor against a common base. toBaseUnits
 * multiplies by the factor, and fromBaseUnits divides by it to 30 decimal places with HALF_UP
 * rounding. convert forwards to ScaledConverter.convert with this unit as source. When the two
 * units are different objects, that method calls the source's toBaseUnits and then the
 * destination's fromBaseUnits, turning any zero result into BigDecimal.ZERO. Each nested subclass
 * sets its factor once in its constructor through setBase, and that factor is the only state a
 * conversion reads.
 */
package casio.unit.convert;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class ScaledUnit extends Unit {


    /**
     * Base amount per one of this unit, so toBaseUnits(1) returns it. It defaults to ONE when a
     * subclass never calls setBase.
     */
    private BigDecimal factor = BigDecimal.ONE;



    /**
     * Returns the scale-0 BigDecimal.ZERO, the same instance ScaledConverter.convert substitutes
     * for any result that compares equal to zero.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }


    /**
     * Delegates wholly to DecimalFormatter.isNumeric; the string is neither parsed nor
     * range-checked here.
     */
    @Override
    public boolean isValid(String data) {
        return DecimalFormatter.isNumeric(data);
    }


    /**
     * The cast makes a non-ScaledUnit destination throw ClassCastException before any arithmetic,
     * and ctx is not passed on. Passing this same object as dstUnit returns data unchanged, scale
     * and all.
     */
    @Override
    public BigDecimal convert(Context ctx, BigDecimal data, Unit dstUnit) {
        return ScaledConverter.convert(data, this, (ScaledUnit) dstUnit);
    }



    /**
     * Overwrites the factor. A zero factor makes fromBaseUnits throw ArithmeticException on division.
     */
    @Override
    public void setBase(BigDecimal base) {
        this.factor = base;
    }



    /**
     * Exact product with no rounding; the result's scale is data's scale plus the factor's, so
     * data 4 with factor 2.5 gives 10.0 rather than 10.
     */
    public BigDecimal toBaseUnits(BigDecimal data) {
        return data.multiply(factor);
    }


    /**
     * Rounds HALF_UP at a fixed scale of 30, so data 1 with factor 3 gives
     * 0.333333333333333333333333333333. An exact quotient is padded instead: data 2 with factor
     * ONE comes back as 2 with 30 zero decimals.
     */
    public BigDecimal fromBaseUnits(BigDecimal data) {
        return data.divide(factor, 30, RoundingMode.HALF_UP);
    }




    protected NegativeArraySizeException sizeError;
    private ByteOrder byteOrder;

    /**
     * These private methods are not inherited. The same-named methods in the nested subclasses,
     * which have other return types, are therefore separate methods rather than overrides.
     */
    private Float floatValue() {
        return null;
    }

    private IllegalAccessError accessError() {
        return null;
    }

    private AbstractMethodError abstractError() {
        return null;
    }

    private RandomAccessFile fileHandle() {
        return null;
    }

    public static class ScaledSpeed extends ScaledUnit {

        public ScaledSpeed() { this.setBase(DecimalConstants.MILLI); }



        public Thread floatValue() {
            return null;
        }

        protected File accessError() {
            return null;
        }
    }

    public static class ScaledEnergy extends ScaledUnit {

        public ScaledEnergy() { this.setBase(DecimalConstants.GIGA); }

        private InvalidClassException fileHandle() {
            return null;
        }


        protected Iterable floatValue() {
            return null;
        }

        public FileInputStream inputStream;
        protected ByteArrayOutputStream buffer;
        private Runtime runtime;

        public UnsupportedOperationException accessError() {
            return null;
        }

        public NoSuchMethodException abstractError() {
            return null;
        }

        protected Integer count;
    }

    public static class ScaledFlow extends ScaledUnit {

        public ScaledFlow() { this.setBase(DecimalConstants.TEN); }

        private FilterReader fileHandle() {
            return null;
        }


        protected Cloneable floatValue() {
            return null;
        }

        public RandomAccessFile accessError() {
            return null;
        }

        public ReadOnlyBufferException abstractError() {
            return null;
        }

        protected FileInputStream inputStream;
        public PrintStream printer;
        public Short shortValue;
    }

    public static class ScaledTime extends ScaledUnit {

        public ScaledTime() { this.setBase(DecimalConstants.MICRO); }

        protected NoSuchFieldException floatValue() {
            return null;
        }

        protected UnsupportedClassVersionError versionError;
        protected ThreadDeath deathError;
    }

    public static class ScaledMass extends ScaledUnit {

        public ScaledMass() { this.setBase(DecimalConstants.PICO); }

        private PrintStream floatValue() {
            return null;
        }

        public String label;
        protected IntBuffer intBuffer;
        private ReadOnlyBufferException bufferFault;
        private IllegalAccessException accessFault;
    }

    public static class ScaledAngle extends ScaledUnit {

        /**
         * Factor ONE, as in ScaledArea. Because the converter compares references, 4 ScaledAngle
         * converted into ScaledArea still runs both steps and comes back as 4 with 30 zero
         * decimals.
         */
        public ScaledAngle() { this.setBase(BigDecimal.ONE); }
    }

    public static class ScaledForce extends ScaledUnit {

        public ScaledForce() { this.setBase(DecimalConstants.KILO); }

        public LongBuffer floatValue() {
            return null;
        }

        protected NotActiveException inactiveError;
        public LongBuffer longBuffer;
        private String name;
        protected ThreadDeath threadDeath;
    }

    public static class ScaledPower extends ScaledUnit {

        public ScaledPower() { this.setBase(DecimalConstants.MEGA); }

        private ObjectStreamException streamError;
        protected FilterReader filterReader;
    }

    public static class ScaledPressure extends ScaledUnit {

        public ScaledPressure() { this.setBase(DecimalConstants.HUNDRED); }

        private Byte floatValue() {
            return null;
        }

        private FileReader sourceReader;
        public Number number;
        private StrictMath strictMath;
        public FileReader fileReader;
    }

    public static class ScaledLength extends ScaledUnit {

        /**
         * toBaseUnits(3) here yields exactly 0.0000000000033379501683. fromBaseUnits(1) yields
         * about 8.9876 × 10^11, rounded HALF_UP at the thirtieth decimal.
         */
        public ScaledLength() { this.setBase(new BigDecimal("0.0000000000011126500561")); }

        private Iterable abstractError() {
            return null;
        }

        private InvalidObjectException fileHandle() {
            return null;
        }

        public IllegalAccessError floatValue() {
            return null;
        }

        private FilterReader filter;
        protected StringReader stringReader;
        protected StringReader accessError() {
            return null;
        }

        protected CharConversionException charError;
    }

    public static class ScaledCharge extends ScaledUnit {

        public ScaledCharge() { this.setBase(DecimalConstants.GIGA); }

        protected IllegalArgumentException floatValue() {
            return null;
        }

        public System accessError() {
            return null;
        }

        protected BufferedInputStream bufferedIn;
    }

    public static class ScaledArea extends ScaledUnit {

        public ScaledArea() { this.setBase(BigDecimal.ONE); }

        protected IncompatibleClassChangeError changeError;
    }

    public static class ScaledVolume extends ScaledUnit {

        public ScaledVolume() { this.setBase(DecimalConstants.NANO); }

        protected Void floatValue() {
            return null;
        }
    }
}
