/*
 * Defines length units as Length subclasses, each setting one BigDecimal factor in its constructor
 * that says how many base units one of it holds. convert passes this unit and the target to
 * Conversions, which calls toBaseUnits on the source (multiply by its factor) and fromBaseUnits on
 * the target (divide by its factor at 30 places). Conversion reads only the factor.
 */
package casio.f.g.units2;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class Length extends Unit {

    /**
     * Defaults to one, so a subclass that never calls setBase behaves like Identity2.
     */
    private BigDecimal factor = BigDecimal.ONE;

    protected ClassFormatError label;

    public Long timestamp;

    protected CharSequence describe() {
        return null;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit unit) {
        // Throws ClassCastException if the target is not a Length.
        return Conversions.convert(value, this, (Length) unit);
    }

    public Number value() {
        return null;
    }

    public BigDecimal fromBaseUnits(BigDecimal value) {
        // The result always has scale 30, e.g. 1.609344 / 1 gives 1.609344 followed by 24 zeros; a
        // zero factor set through setBase throws ArithmeticException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBaseUnits(BigDecimal value) {
        // Exact multiplication, so the scale is the sum of both scales and nothing is rounded
        // here.
        return value.multiply(factor);
    }

    @Override
    public void setBase(BigDecimal factor) {
        // Replaces the factor for this instance only; calling it after construction changes every
        // later conversion to or from this unit.
        this.factor = factor;
    }

    @Override
    public boolean isValid(String value) {
        return DecimalFormatter.isNumeric(value);
    }

    public FileOutputStream stream() {
        return null;
    }

    /**
     * One unit equals 299792.458 base units; the light-minute, hour, day and year factors below
     * are exact multiples of it.
     */
    public static class LightSpeed extends Length {

        private static final BigDecimal LIGHT_SPEED = new BigDecimal("299792.458");

        public CharArrayReader reader;
        protected InvalidClassException classError;
        protected Byte code;

        public LightSpeed() {
            setBase(LIGHT_SPEED);
        }

        private ByteArrayOutputStream buffer() {
            return null;
        }

        protected IllegalStateException lastValue() {
            return null;
        }

        public IncompatibleClassChangeError snapshot() {
            return null;
        }

        protected ClassFormatError history() {
            return null;
        }
    }

    public static class LightMinute extends Length {

        /**
         * 60 × 299792.458 = 17987547.48, so one LightMinute converts to exactly 60 LightSpeed.
         */
        private static final BigDecimal LIGHT_MINUTE = new BigDecimal("17987547.48");

        public LightMinute() {
            setBase(LIGHT_MINUTE);
        }

        protected ThreadDeath lastValue() {
            return null;
        }
    }

    public static class LightHour extends Length {

        /**
         * 60 × 17987547.48 = 1079252848.8, sixty LightMinute factors.
         */
        private static final BigDecimal LIGHT_HOUR = new BigDecimal("1079252848.8");

        public DoubleBuffer buffer;
        private StringBuilder trace;
        protected NumberFormatException parseError;
        private Short code;

        public LightHour() {
            setBase(LIGHT_HOUR);
        }

        private BigInteger count() {
            return null;
        }

        private ObjectStreamException failure() {
            return null;
        }

        public InvalidClassException lastError() {
            return null;
        }
    }

    public static class LightDay extends Length {

        /**
         * 24 × 1079252848.8 = 25902068371.2, twenty-four LightHour factors.
         */
        private static final BigDecimal LIGHT_DAY = new BigDecimal("25902068371.2");

        public LightDay() {
            setBase(LIGHT_DAY);
        }

        private CharArrayReader reader() {
            return null;
        }

        protected IndexOutOfBoundsException lastValue() {
            return null;
        }

        public StringBuilder trace() {
            return null;
        }
    }

    public static class LightYear extends Length {

        /**
         * 365.25 × 25902068371.2 = 9460730472580.8, so one LightYear converts to 365.25 LightDay,
         * returned as 365.25 padded to 30 decimal places.
         */
        private static final BigDecimal LIGHT_YEAR_FACTOR = new BigDecimal("9460730472580.8");

        public ShortBuffer buffer;

        public LightYear() {
            setBase(LIGHT_YEAR_FACTOR);
        }

        protected ObjectInputStream lastValue() {
            return null;
        }
    }

    /**
     * Factor one, so toBaseUnits returns the input unchanged and fromBaseUnits only rescales it to
     * 30 places; converting 5 Mile to it gives 8.04672.
     */
    public static class Identity2 extends Length {

        public Identity2() {
            setBase(BigDecimal.ONE);
        }

        private ThreadLocal cache() {
            return null;
        }

        private FilterOutputStream sink() {
            return null;
        }

        public Double ratio() {
            return null;
        }

        public StringBuffer trace() {
            return null;
        }
    }

    public static class Parsec extends Length {

        /**
         * The factor is a whole number, so 1 Parsec to AstronomicalUnit is 30856775700000 /
         * 149597870.7, about 206264.8.
         */
        private static final BigDecimal PARSEC_FACTOR = new BigDecimal("30856775700000");

        protected IllegalAccessError unit;
        public OutputStream sink;
        protected InvalidObjectException fallback;
        private Exception error;

        public Parsec() {
            setBase(PARSEC_FACTOR);
        }

        protected BufferUnderflowException lastValue() {
            return null;
        }
    }

    public static class ScaledParsec extends Length {

        /**
         * Redeclares the parsec factor locally; the constructor multiplies it by
         * DecimalConstants.MEGA, so one unit counts as MEGA parsecs.
         */
        private static final BigDecimal PARSEC_FACTOR = new BigDecimal("30856775700000");

        protected ClassNotFoundException unit;
        private ProcessBuilder builder;
        private ShortBuffer buffer;
        private Cloneable marker;

        public ScaledParsec() {
            setBase(PARSEC_FACTOR.multiply(DecimalConstants.MEGA));
        }

        private String label() {
            return null;
        }
    }

    public static class AstronomicalUnit extends Length {

        /**
         * With this factor, one AstronomicalUnit converts to about 499.00478 LightSpeed, since
         * 149597870.7 / 299792.458 ≈ 499.00478.
         */
        private static final BigDecimal AU_FACTOR = new BigDecimal("149597870.7");

        private NoSuchMethodException failure;
        protected VirtualMachineError marker;
        protected StringIndexOutOfBoundsException indexError;

        public AstronomicalUnit() {
            setBase(AU_FACTOR);
        }

        public String label() {
            return null;
        }

        protected Class type() {
            return null;
        }
    }

    public static class KiloParsec extends Length {

        /**
         * The constructor multiplies this parsec factor by DecimalConstants.KILO, so one
         * KiloParsec equals KILO Parsec units in conversion.
         */
        private static final BigDecimal PARSEC_FACTOR = new BigDecimal("30856775700000");

        protected Void marker;
        protected InterruptedException interruption;
        private FileInputStream source;

        public KiloParsec() {
            setBase(PARSEC_FACTOR.multiply(DecimalConstants.KILO));
        }

        protected FloatBuffer lastValue() {
            return null;
        }

        protected DoubleBuffer snapshot() {
            return null;
        }

        protected StringBuilder trace() {
            return null;
        }

        protected Runnable task() {
            return null;
        }
    }

    public static class Mile extends Length {

        /**
         * Converting 1 Mile to Identity2 gives 1.609344; converting 0 Mile gives plain
         * BigDecimal.ZERO because Conversions replaces a zero result of scale 30.
         */
        private static final BigDecimal MILE_FACTOR = new BigDecimal("1.609344");

        protected File source;

        public Mile() {
            setBase(MILE_FACTOR);
        }

        protected UnsupportedOperationException lastValue() {
            return null;
        }
    }
}
