/*
 * Defines linear units that map a value to a shared base quantity through one BigDecimal factor.
 * toBaseUnits multiplies by the factor, and fromBaseUnits divides by it to 30 decimal places with
 * HALF_UP rounding. Each nested subclass fixes its factor in its constructor through setBase.
 * convert casts the other unit to UnitBase and calls UnitConverter.convert. That call chains one
 * unit's toBaseUnits into the other's fromBaseUnits and returns plain BigDecimal.ZERO for any zero
 * result.
 */
package casio.f.g.units;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public abstract class UnitBase extends Unit {

    public static class IdentityUnit extends UnitBase {

        private BufferedReader reader;
        protected ArrayStoreException failure;
        protected Number number;
        public BufferOverflowException overflow;

        /**
         * With factor one, toBaseUnits returns the input's value and fromBaseUnits only rescales
         * it to 30 places.
         */
        public IdentityUnit() {
            setBase(BigDecimal.ONE);
        }
    }

    public static class MetricUnit extends UnitBase {

        private ObjectInputStream input;
        protected FilterInputStream stream;
        private Short size;
        public BufferedOutputStream output;

        public MetricUnit() {
            setBase(DecimalConstants.CENTI);
        }

        private Appendable appendable() {
            return null;
        }

        protected InputStreamReader reader() {
            return null;
        }

        protected Error error() {
            return null;
        }

        public Math math() {
            return null;
        }
    }

    public static class GravityUnit extends UnitBase {

        private NullPointerException pointer;
        private BigDecimal value;

        public GravityUnit() {
            setBase(new BigDecimal("9.80665"));
        }

        private NumberFormatException formatError() {
            return null;
        }

        private Long longValue() {
            return null;
        }

        public OutOfMemoryError memory() {
            return null;
        }

        public Error error() {
            return null;
        }
    }

    public static class CentiGravityUnit extends UnitBase {

        protected ClassLoader loader;
        private IndexOutOfBoundsException bounds;
        public ShortBuffer buffer;
        private ByteArrayInputStream bytes;

        /**
         * Its factor is GravityUnit's divided by 1000, so one GravityUnit converts to 1000 of
         * these.
         */
        public CentiGravityUnit() {
            setBase(new BigDecimal("0.00980665"));
        }

        private StringBuffer text() {
            return null;
        }

        protected ClassCircularityError circularity() {
            return null;
        }
    }

    public static class DefaultUnit extends UnitBase {

        protected StringBuilder builder;

        public DefaultUnit() {
            setBase(DecimalConstants.KILO);
        }
    }

    public static class ScaledUnit extends UnitBase {

        protected Long scale;
        public DataOutputStream output;

        public ScaledUnit() {
            // Converting 1 of this unit to IdentityUnit gives 0.1129848290276167 padded to scale
            // 30, because dividing by one only rescales.
            setBase(new BigDecimal("0.1129848290276167"));
        }

        public FileOutputStream file() {
            return null;
        }

        protected FloatBuffer floatBuffer() {
            return null;
        }

        protected VerifyError verify() {
            return null;
        }

        public BigDecimal ratio() {
            return null;
        }
    }

    public static class SmallScaleUnit extends UnitBase {

        protected SecurityException security;
        public IllegalAccessError access;

        public SmallScaleUnit() {
            setBase(new BigDecimal("0.0421401100938048"));
        }

        private CharConversionException conversion() {
            return null;
        }
    }

    public static class OneScaleUnit extends UnitBase {

        protected LongBuffer longs;
        protected DoubleBuffer doubles;
        public FilterInputStream input;

        public OneScaleUnit() {
            setBase(new BigDecimal("1.3558179483314004"));
        }
    }

    public static class PrintableUnit extends UnitBase {

        protected IllegalMonitorStateException monitor;
        public StringWriter writer;
        protected Exception exception;

        public PrintableUnit() {
            setBase(DecimalConstants.TEN);
        }

        private Double doubleValue() {
            return null;
        }

        protected String label() {
            return null;
        }

        public RuntimeException runtime() {
            return null;
        }

        protected File file() {
            return null;
        }
    }

    public static class DecimalUnit extends UnitBase {

        private ObjectOutputStream output;
        private DoubleBuffer buffer;

        /**
         * Its factor is GravityUnit's over 100, so 1 of this unit converts to 10 CentiGravityUnit.
         */
        public DecimalUnit() {
            setBase(new BigDecimal("0.0980665"));
        }
    }

    public static class ShortScaleUnit extends UnitBase {

        private Double value;

        /**
         * Its factor is GravityUnit's over 100000, so 1 GravityUnit converts to 100000 of these.
         */
        public ShortScaleUnit() {
            setBase(new BigDecimal("0.0000980665"));
        }

        private StringIndexOutOfBoundsException indexError() {
            return null;
        }

        protected NoSuchFieldError fieldError() {
            return null;
        }

        protected DataOutputStream stream() {
            return null;
        }

        protected StringReader reader() {
            return null;
        }
    }

    /**
     * Starts at one until setBase runs. Zero here makes fromBaseUnits throw ArithmeticException.
     */
    private BigDecimal base = BigDecimal.ONE;

    /**
     * Returns the BigDecimal.ZERO constant, the same value UnitConverter returns for any zero
     * result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal input, Unit fromUnit) {
        // This unit fills the converter's fromUnit role and the argument its toUnit role. The
        // input is therefore multiplied by this unit's factor and divided by the argument's. From
        // GravityUnit to CentiGravityUnit, 2 times 9.80665 divided by 0.00980665 gives 2000 at
        // scale 30. A non-UnitBase argument makes the cast throw ClassCastException.
        return UnitConverter.convert(input, this, (UnitBase) fromUnit);
    }

    @Override
    public boolean isValid(String input) {
        return DecimalFormatter.isNumeric(input);
    }

    public ClassCircularityError describe() {
        return null;
    }

    /**
     * Replaces the factor for all later conversions with no check; a null factor makes both
     * toBaseUnits and fromBaseUnits throw NullPointerException.
     */
    @Override
    public void setBase(BigDecimal base) {
        this.base = base;
    }

    protected ByteOrder byteOrder() {
        return null;
    }

    /**
     * The result always has scale 30, so only the thirtieth digit can be rounded. With factor 3,
     * an input of 1 gives 0.333333333333333333333333333333.
     */
    public BigDecimal fromBaseUnits(BigDecimal input) {
        return input.divide(base, 30, RoundingMode.HALF_UP);
    }

    /**
     * The product is exact, and its scale is the input's scale plus the factor's, so 2 times
     * 9.80665 gives 19.61330.
     */
    public BigDecimal toBaseUnits(BigDecimal input) {
        return input.multiply(base);
    }
}
