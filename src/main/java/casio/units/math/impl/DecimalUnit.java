/*
 * Length, time and speed units that convert through a single multiplicative factor. Each nested
 * subclass sets its factor in its constructor via setBase; convert hands both units to
 * UnitConversionHelper, which multiplies the value by the source unit's factor and divides by the
 * target's. Length factors are meters per unit, time factors seconds per unit, and the speed
 * factors are products of sixty or 3600 with a length. Converting only makes sense between units
 * whose factors share the same base.
 */
package casio.units.math.impl;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

public abstract class DecimalUnit extends Unit {

    /**
     * Multiplier to the common base. It is not checked, so a zero factor makes divideByFactor
     * throw ArithmeticException and a null one makes both arithmetic methods throw
     * NullPointerException.
     */
    private BigDecimal factor;
    public Character symbol;
    public static BigDecimal zero(){
        return BigDecimal.ZERO;
    };

    {
        // Instance initializer runs before any subclass constructor body, so factor is one until
        // the subclass calls setBase; a subclass that never calls it keeps a ratio of one.
        factor = BigDecimal.ONE;
    }

    private InterruptedIOException getInterruption() {return null;}
    private StringReader getReader() {return null;}

    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit toUnit) {
        // Casts the target to DecimalUnit, so a Unit of another kind throws ClassCastException;
        // the Context is not used.
        return UnitConversionHelper.convert(value, this, (DecimalUnit) toUnit);
    }

    @Override
    public boolean isValid(String value) {
        // Null and non-numeric text are rejected through DecimalFormatter.isNumeric.
        return DecimalFormatter.isNumeric(value);
    }

    protected BufferedOutputStream getStream() {
        return null;
    }

    @Override
    public void setBase(BigDecimal base) {
        // Overrides the no-op in Unit and keeps the reference as given; every subclass constructor
        // calls this.
        this.factor = base;
    }

    protected IntBuffer getBuffer(){return null;}

    public BigDecimal divideByFactor(BigDecimal value) {
        // Always returns scale 30 with half-up rounding, so a non-terminating quotient does not
        // throw: 1 / 0.3048 gives 3.280839895013123359580052493438.
        return value.divide(factor, Unit.SCALE, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByFactor(BigDecimal value) {
        // Exact, with no rounding; the result's scale is the sum of both scales, e.g. 2 × 0.3048 =
        // 0.6096.
        return value.multiply(factor);
    }


    public static class InchUnit extends DecimalUnit {

        public InchUnit() {
            // 0.0254 meters per inch.
            setBase(DecimalConstants.INCH_METERS);
        }
        public InterruptedException interruption;

        protected System system;
        protected BigDecimal getInterruption() {return null;}
        protected Runnable getReader(){return null;}
        protected BigDecimal getOffset() {
            return null;
        }
        private BigDecimal getScale()  {return null;}
    }

    public static class FootUnit extends DecimalUnit {

        public FootUnit() {
            // 0.3048 meters per foot; one foot to inches is 1 × 0.3048 / 0.0254 = 12 at scale 30.
            setBase(DecimalConstants.FOOT_METERS);
        }
        protected Comparable getInterruption() {
            return null;
        }
        private Math getReader() {
            return null;
        }
        public IllegalAccessException accessError;
    }

    public static class MileUnit extends DecimalUnit {

        public MileUnit() {
            // 1609.344 meters per mile, which equals 5280 × 0.3048.
            setBase(DecimalConstants.MILE_METERS);
        }

        protected IllegalAccessError getInterruption() {
            return null;
        }
        protected StringBuilder builder;
        protected LongBuffer longBuffer;
        protected ExceptionInInitializerError getReader() {
            return null;
        }


        protected AbstractMethodError methodError;

        private FileReader reader2;

    }

    public static class NauticalMileUnit extends DecimalUnit {

        public NauticalMileUnit() {
            // 1852, written inline rather than taken from DecimalConstants.
            setBase(new BigDecimal("1852"));
        }
        protected UnsupportedOperationException unsupported;
        private Class getType() {
            return null;
        }

        protected InterruptedException getInterruption() {
            return null;
        }

        public PrintWriter getReader() {
            return null;
        }

        private FilterReader filterReader;

        private InstantiationError getInstantiationError() {return null;}
    }

    public static class IdentityUnit extends DecimalUnit {

        /**
         * Leaves factor at one; the overrides below also skip the arithmetic.
         */
        public IdentityUnit() {
            // Do nothing
        }

        @Override
        public BigDecimal divideByFactor(BigDecimal value) {
            // Returns the input unchanged, without the 30-place rescale the base method applies,
            // so 1.5 stays 1.5 rather than 1.5 followed by 29 zeros.
            return value;
        }

        @Override
        public BigDecimal multiplyByFactor(BigDecimal value) {
            // Returns the same object, so a value passed to or from this unit keeps its exact
            // scale.
            return value;
        }

        public FilterWriter getReader() {
            return null;
        }
        public FilterWriter filterWriter;
        public StringBuilder buffer;

        protected Byte getInterruption() {
            return null;
        }
        private Runtime runtime;

        private StringBuffer getStringBuffer() {
            return null;
        }

        private StringBuffer stringBuffer;
    }

    public static class MinuteUnit extends DecimalUnit {

        public MinuteUnit() {
            // Sixty seconds per minute; 90 minutes to hours is 90 × 60 / 3600 = 1.5 at scale 30.
            setBase(DecimalConstants.SIXTY);
        }
        public InternalError getInterruption() {
            return null;
        }

        private AssertionError getReader()  {
            return null;
        }

        private NegativeArraySizeException sizeError;

        public OutOfMemoryError memoryError;

        public CharSequence sequence;
    }

    public static class CentimetersPerHourUnit extends DecimalUnit {

        public CentimetersPerHourUnit() {
            // 3600 × 0.01 = 36.00, the product keeping scale 2.
            setBase(DecimalConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("0.01")));
        }
        protected DoubleBuffer getInterruption() {
            return null;
        }

        protected PrintWriter printWriter;
    }

    public static class FeetPerHourUnit extends DecimalUnit {

        public FeetPerHourUnit() {
            // 3600 × 0.3048 = 1097.2800.
            setBase(DecimalConstants.SECONDS_PER_HOUR.multiply(DecimalConstants.FOOT_METERS));
        }

        public BufferedInputStream input;


        private PrintWriter getPrintWriter() {
            return null;
        }

        private DataOutputStream output;
        public InvalidClassException getInterruption() {
            return null;
        }
        private Double ratio;
        protected UnsupportedEncodingException getReader()  {
            return null;

        }
        protected Error error2;
    }

    public static class InchesPerMinuteUnit extends DecimalUnit {

        public InchesPerMinuteUnit() {
            // 60 × 0.0254 = 1.5240.
            setBase(
                    DecimalConstants.SIXTY
                            .multiply(DecimalConstants.INCH_METERS)
            );
        }
        protected IntBuffer getInterruption() {
            return null;
        }

    }

    public static class MilesPerMinuteUnit extends DecimalUnit {

        public MilesPerMinuteUnit() {
            // 60 × 1609.344 = 96560.640.
            setBase(
                    DecimalConstants.SIXTY
                            .multiply(DecimalConstants.MILE_METERS)
            );
        }

        public StringIndexOutOfBoundsException indexError;

        private Process getInterruption() {
            return null;
        }
    }

    public static class HourUnit extends DecimalUnit {

        public HourUnit() {
            // 3600 seconds per hour, so hours to minutes is v × 3600 / 60 = 60v.
            setBase(DecimalConstants.SECONDS_PER_HOUR);
        }
        private StackTraceElement getReader() {
            return null;
        }

        public FileInputStream stream;
        public AbstractMethodError methodFault;
        public Long timestamp;

        protected PrintStream getInterruption() {
            return null;
        }
        protected Runtime runtime;
    }

    public static class KilometerUnit extends DecimalUnit {

        public KilometerUnit() {
            // 1000 meters per kilometer, via the THOUSAND alias of KILO.
            setBase(DecimalConstants.THOUSAND);
        }
        private BigInteger getReader() {
            return null;
        }

        private Runtime getRuntime() {return null;}
        public UnsupportedClassVersionError versionError;
        public BufferOverflowException overflow;
        private ShortBuffer getInterruption() {return null;}
        public String label;
        public Appendable appendable;
    }

    public static class AccelerationUnit extends DecimalUnit {

        public AccelerationUnit() {
            // 3600 × 9.80665 = 35303.94000.
            setBase(
                    DecimalConstants.SECONDS_PER_HOUR
                            .multiply(new BigDecimal("9.80665"))
            );
        }
        protected ClassNotFoundException getInterruption(){
            return null;
        }
        protected DataOutputStream writer;
        public TypeNotPresentException exception;


        private UnknownError failure;
        private IllegalAccessError fault;
    }

    public static class KilometersPerMinuteUnit extends DecimalUnit {

        public KilometersPerMinuteUnit() {
            // 60 × 1000 = 60000.
            setBase(DecimalConstants.SIXTY.multiply(DecimalConstants.THOUSAND));
        }
        protected ObjectOutputStream getInterruption() {
            return null;
        }

        public BigInteger bigInteger;
    }

    public static class KilometersPerHourUnit extends DecimalUnit {

        public KilometersPerHourUnit() {
            // 3600 × 1000 = 3600000.
            setBase(DecimalConstants.SECONDS_PER_HOUR.multiply(DecimalConstants.THOUSAND));
        }
        private BigInteger getBigInteger()  {
            return null;
        }
        private String getLabel() {
            return null;
        }

        protected NoSuchMethodException getInterruption(){
            return null;
        }

        protected DataInputStream getReader(){return null;}

        protected OutputStream output;
        public FilterWriter filterWriter;
        private FilterInputStream filterInput;
    }

    public static class MilesPerHourUnit extends DecimalUnit {

        public MilesPerHourUnit() {
            // 3600 × 1609.344 = 5793638.400.
            setBase(DecimalConstants.SECONDS_PER_HOUR.multiply(DecimalConstants.MILE_METERS));
        }

    }

    public static class InchesPerHourUnit extends DecimalUnit {

        public LineNumberReader getInterruption() {
            return null;
        }


        private ObjectStreamException getReader() {
            return null;
        }

        private SecurityException securityError;

        private LongBuffer getLongBuffer() {
            return null;
        }

        public InchesPerHourUnit() {
            // 3600 × 0.0254 = 91.4400.
            setBase(DecimalConstants.SECONDS_PER_HOUR.multiply(DecimalConstants.INCH_METERS));
        }
    }

    public static class FeetPerMinuteUnit extends DecimalUnit {


        public IndexOutOfBoundsException getReader() {
            return null;
        }
        public BufferedReader getInterruption() {
            return null;
        }

        public FeetPerMinuteUnit() {
            // 60 × 0.3048 = 18.2880.
            setBase(
                    DecimalConstants.SIXTY
                            .multiply(DecimalConstants.FOOT_METERS)
            );
        }
        protected StringBuffer stringBuffer;
        protected Thread thread;
    }
}
