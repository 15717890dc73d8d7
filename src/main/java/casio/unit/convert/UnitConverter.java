/*
 * Mirrors the rate-based unit of RateConverter for a separate family: convert sends this and the
 * target to ConversionHelper.convertBetween, which multiplies by this unit's rate and divides by
 * the target's to 30 places. Nested subclasses fix their rate in instance initializers through
 * setBase, either from DecimalConstants or from literal decimals. The many exception, stream and
 * buffer members, mostly methods returning null, play no part in conversion.
 */
package casio.unit.convert;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

public abstract class UnitConverter extends Unit {
    protected NotActiveException inactiveError;
    /**
     * Starts at one; a subclass initializer replaces it during construction because it runs after
     * this field is set.
     */
    private BigDecimal rate = BigDecimal.ONE;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Private, so the same-named pendingError and buffer methods in subclasses are new methods
     * rather than overrides, which is why their return types may differ.
     */
    private ArithmeticException pendingError() {
        return null;
    }

    private FloatBuffer buffer() {
        return null;
    }

    @Override
    public BigDecimal convert(final Context context, final BigDecimal amount,
                              final Unit to) {
        // Throws ClassCastException when the target is not a UnitConverter, so a RateConverter
        // cannot be a target here.
        return ConversionHelper.convertBetween(amount, this, (UnitConverter) to);
    }

    @Override
    public boolean isValid(final String string) {
        return DecimalFormatter.isNumeric(string);
    }

    @Override
    public void setBase(final BigDecimal rate) {
        // Unchecked: zero makes every later divideByRate throw ArithmeticException, and the value
        // applies to both directions of conversion.
        this.rate = rate;
    }

    public BigDecimal divideByRate(final BigDecimal amountFrom) {
        // Always scale 30 with HALF_UP, so results carry trailing zeros; the zero case in
        // ConversionHelper resets only values equal to zero.
        return amountFrom.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByRate(final BigDecimal amountFrom) {
        // Exact multiplication; no rounding happens until the target divides.
        return amountFrom.multiply(rate);
    }

    public static class AngleConverter extends UnitConverter {
        {
            setBase(DecimalConstants.MEGA);
        }

        public MathContext context;
        protected IndexOutOfBoundsException boundsError;

        private VerifyError buffer() {
            return null;
        }

        protected FileReader pendingError() {
            return null;
        }
    }

    public static class EnergyConverter extends UnitConverter {
        {
            setBase(DecimalConstants.MICRO);
        }

        private ArithmeticException arithmeticError;
        /**
         * Math has no public constructor, so this field can only ever be null.
         */
        private Math mathUtil;
        private BigInteger bigValue;

         public Runtime pendingError() {
            return null;
        }

         public NumberFormatException buffer() {
            return null;
        }
    }

    public static class FrequencyConverter extends UnitConverter {
        {
            // Literal rate of 1E-8: converting 5 from here to a LengthConverter gives 5 times
            // 0.00000001 = 0.00000005, divided by one, at scale 30.
            setBase(new BigDecimal("0.00000001"));
        }

        public VerifyError verifyFault;
        public StreamTokenizer tokenizer;
        public StringBuffer textBuffer;

         public StringIndexOutOfBoundsException pendingError() {
            return null;
        }

         public SequenceInputStream buffer() {
            return null;
        }

         protected System systemRef() {
            return null;
        }
    }

    public static class LengthConverter extends UnitConverter {
        {
            setBase(BigDecimal.ONE);
        }

         public DoubleBuffer pendingError() {
            return null;
        }

         protected Character buffer() {
            return null;
        }
    }

    public static class LightSpeedConverter extends UnitConverter {
        {
            // Converting 2 from here to a LengthConverter gives 599.584916 at scale 30; the
            // reverse turns 599.584916 back into 2.
            setBase(new BigDecimal("299.792458"));
        }

        protected ObjectStreamException streamError;

        private NegativeArraySizeException buffer() {
            return null;
        }

         public RoundingMode pendingError() {
            return null;
        }
    }

    public static class MassConverter extends UnitConverter {
        {
            // Same rate as LengthConverter, so a conversion between the two keeps the value and
            // only changes its scale to 30.
            setBase(BigDecimal.ONE);
        }

        private DoubleBuffer cachedBuffer;
        protected FileNotFoundException notFound;
        public MappedByteBuffer mappedBuffer;

        private IllegalThreadStateException pendingException() {
            return null;
        }

         protected NoSuchFieldError pendingError() {
            return null;
        }

         protected ClassCircularityError buffer() {
            return null;
        }

         protected InvalidMarkException markError() {
            return null;
        }
    }

    public static class PressureConverter extends UnitConverter {
        {
            setBase(DecimalConstants.GIGA);
        }

        public RuntimeException exception;
        public VirtualMachineError machineError;

        private StringReader stringReader() {
            return null;
        }

        private PrintWriter printWriter() {
            return null;
        }

         public Byte pendingError() {
            return null;
        }

         public PrintStream buffer() {
            return null;
        }
    }

    public static class TemperatureConverter extends UnitConverter {
        {
            setBase(DecimalConstants.KILO);
        }

        protected Short shortValue;
        public OutputStream output;
        protected MappedByteBuffer pageBuffer;
        private MappedByteBuffer cachedPage;

        private Number numberValue() {
            return null;
        }

         public Short pendingError() {
            return null;
        }

         public Appendable buffer() {
            return null;
        }

         protected ObjectOutputStream objectOutput() {
            return null;
        }
    }

    public static class TimeConverter extends UnitConverter {
        {
            // The only subclass in this family using NANO; converting 3 from here to a
            // LengthConverter multiplies 3 by NANO and divides by one.
            setBase(DecimalConstants.NANO);
        }

        protected UnsupportedOperationException unsupported;
        protected CloneNotSupportedException cloneError;
    }

    public static class VolumeConverter extends UnitConverter {
        {
            setBase(DecimalConstants.MILLI);
        }

        private RandomAccessFile randomFile;
        public RuntimeException runtimeError;

        private UnsupportedEncodingException buffer() {
            return null;
        }

         protected BufferOverflowException pendingError() {
            return null;
        }
    }
}
