/*
 * Gives every currency one BigDecimal rate relative to a shared base, set by each nested
 * constructor via setBase. convert casts the target to CurrencyUnit and passes both units to
 * CurrencyConverter. CurrencyConverter multiplies by the source rate and divides by the target
 * rate to 30 places, HALF_UP. An amount q in A therefore becomes q × rateA ÷ rateB, and zero
 * results come back as BigDecimal.ZERO. Most rates come from DecimalConstants; Dollars and Yen use
 * one.
 */
package casio.currency2;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;

public abstract class CurrencyUnit extends Unit {
    public DataInputStream input;
    /**
     * The default is one. It must stay non-zero, since fromBaseUnits divides by it.
     */
    private BigDecimal rate = BigDecimal.ONE;

    /**
     * Returns the shared scale-0 zero, the same constant CurrencyConverter hands back for any zero
     * result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private StringBuilder getBuilder() {
        return null;
    }

    /**
     * A non-currency Unit target fails with ClassCastException. Passing this same object as the
     * target returns the quantity untouched, with its own scale, while any other instance is
     * rescaled to 30 places.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal quantity, Unit unit) {
        return CurrencyConverter.convert(quantity, this, (CurrencyUnit) unit);
    }

    /**
     * Uses the same numeric check as the other unit families, so whether a string is accepted does
     * not depend on the currency.
     */
    @Override
    public boolean isValid(String number) {
        return DecimalFormatter.isNumeric(number);
    }

    public Double quote() {
        return null;
    }

    /**
     * Divides at a fixed scale of 30 with HALF_UP, which is the only rounding step in a
     * conversion. For example, a base amount of 1 into a unit with rate 3 gives 0.333…3 with 30
     * digits.
     */
    public BigDecimal fromBaseUnits(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * Exact multiply, so the product's scale is the sum of the amount's scale and the rate's
     * scale.
     */
    public BigDecimal toBaseUnits(BigDecimal value) {
        return value.multiply(rate);
    }

    /**
     * Replaces the rate for this instance only, without checks, and later conversions from or to
     * this instance use the new value at once.
     */
    @Override
    public void setBase(BigDecimal value){
        this.rate = value;
    }

    // ============================================================
    // CURRENCY UNITS
    // ============================================================
    public static class Dollars extends CurrencyUnit {
        public Number number;

        /**
         * Rate one, so Dollars amounts enter the base unchanged. Converting 12 Dollars to Yen,
         * which also has rate one, yields 12 with 30 decimal places.
         */
        public Dollars() {
            setBase(BigDecimal.ONE);
        }

        private Exception getException() {
            return null;
        }

        public BufferedWriter getBufferedWriter() {
            return null;
        }

        public InputStream getInputStream() {
            return null;
        }
    }

    public static class Baht extends CurrencyUnit {
        protected InputStreamReader streamReader;
        private NumberFormatException formatException;

        /**
         * Converting q Baht to Dollars gives q × TEN_THOUSANDTH ÷ 1 at scale 30.
         */
        public Baht() {
            setBase(DecimalConstants.TEN_THOUSANDTH);
        }
    }

    public static class Lira extends CurrencyUnit {
        protected BigDecimal decimal;
        private ArrayIndexOutOfBoundsException indexException;
        private CharBuffer charBuffer;

        /**
         * Uses KILO, the same constant that Gram and Slug use in the other unit families.
         */
        public Lira() {
            setBase(DecimalConstants.KILO);
        }
    }

    public static class Won extends CurrencyUnit {
        public InvalidObjectException objectException;
        private IllegalArgumentException argumentException;
        private ThreadLocal threadLocal;
        private CharArrayReader reader;

        /**
         * Converting q Won to Krona yields q × MEGA ÷ MICRO, rounded once at the thirtieth
         * decimal.
         */
        public Won() {
            setBase(DecimalConstants.MEGA);
        }

        public CharConversionException getConversionException() {
            return null;
        }

        public ThreadLocal getThreadLocal() {
            return null;
        }

        public UnsatisfiedLinkError getLinkError() {
            return null;
        }

        protected DataInputStream getDataInput() {
            return null;
        }
    }

    public static class Krona extends CurrencyUnit {
        public StreamTokenizer tokenizer;
        protected ClassLoader classLoader;
        private CharBuffer charBuffer;
        private NumberFormatException formatException;

        public Krona() {
            setBase(DecimalConstants.MICRO);
        }

        private StringWriter getStringWriter() {
            return null;
        }

        protected IllegalThreadStateException getThreadStateException() {
            return null;
        }

        protected UnknownError getUnknownError() {
            return null;
        }

        protected System getSystem() {
            return null;
        }
    }

    public static class Peso extends CurrencyUnit {
        public ExceptionInInitializerError initializerError;
        private FilterReader reader;
        private Number number;

        /**
         * Converting q Peso to Won gives q × MILLI ÷ MEGA at scale 30.
         */
        public Peso() {
            setBase(DecimalConstants.MILLI);
        }

        private BufferedWriter getBufferedWriter() {
            return null;
        }

        public String getText() {
            return null;
        }

        public Number getNumber() {
            return null;
        }
    }

    public static class Franc extends CurrencyUnit {
        protected BufferOverflowException overflowException;
        private NoClassDefFoundError classDefError;

        public Franc() {
            setBase(DecimalConstants.NANO);
        }

        public ExceptionInInitializerError getInitializerError() {
            return null;
        }

        protected ByteOrder getByteOrder() {
            return null;
        }
    }

    public static class Rupee extends CurrencyUnit {
        protected StrictMath strictMath;
        protected ClassLoader classLoader;
        private MappedByteBuffer mappedBuffer;
        private NoClassDefFoundError classDefError;

        /**
         * Converting q Rupee to Franc gives q × PICO ÷ NANO at scale 30.
         */
        public Rupee() {
            setBase(DecimalConstants.PICO);
        }

        private StringWriter getStringWriter() {
            return null;
        }

        public Byte getByte() {
            return null;
        }

        protected AssertionError getAssertionError() {
            return null;
        }

        public RuntimeException getRuntimeException() {
            return null;
        }
    }

    public static class Yen extends CurrencyUnit {
        public VirtualMachineError machineError;
        private CharArrayReader reader;
        private Void voidValue;

        /**
         * Rate one, the same as Dollars and the field default, so setBase leaves the value as
         * constructed.
         */
        public Yen() {
            setBase(BigDecimal.ONE);
        }

        private BufferedInputStream getBufferedStream() {
            return null;
        }

        public FilterWriter getFilterWriter() {
            return null;
        }

        public ExceptionInInitializerError getInitializerError() {
            return null;
        }
    }

    public static class Dinar extends CurrencyUnit {
        protected IntBuffer intBuffer;

        /**
         * Uses DecimalConstants.NANOS, a separate constant from the NANO used by Franc; the two
         * units give equal results only if those constants hold equal values.
         */
        public Dinar() {
            setBase(DecimalConstants.NANOS);
        }
    }
}
