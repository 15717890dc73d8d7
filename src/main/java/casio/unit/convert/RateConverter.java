/*
 * Defines a unit that converts by a single BigDecimal rate: convert passes this and the target to
 * RateConversion.convertBetween, which multiplies by this rate and divides by the target's. Each
 * nested subclass sets its rate in an instance initializer through setBase, so construction fixes
 * the rate, and setBase can change it later on that instance. Input strings are accepted only when
 * DecimalFormatter.isNumeric accepts them.
 */
package casio.unit.convert;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class RateConverter extends Unit {
    /**
     * Defaults to one; subclass initializers run after this field initializer, so their setBase
     * value wins.
     */
    private BigDecimal rate = BigDecimal.ONE;

    /**
     * Static helper returning the shared BigDecimal.ZERO constant; it does not touch any rate.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(final Context context, final BigDecimal amount,
                              final Unit to) {
        // The cast throws ClassCastException when the target is not a RateConverter, such as a
        // UnitConverter, so conversions stay within this family.
        return RateConversion.convertBetween(amount, this, (RateConverter) to);
    }

    @Override
    public boolean isValid(final String string) {
        return DecimalFormatter.isNumeric(string);
    }

    @Override
    public void setBase(final BigDecimal baseValue) {
        // No check on the value: a zero rate makes divideByRate throw ArithmeticException, and
        // null fails on the next multiply or divide.
        this.rate = baseValue;
    }

    public BigDecimal divideByRate(final BigDecimal amountFrom) {
        // Fixed scale 30 with HALF_UP: 1 divided by rate 3 gives 0. followed by thirty 3s.
        return amountFrom.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByRate(final BigDecimal amountFrom) {
        // Exact product with no rounding; its scale is the sum of both operands' scales.
        return amountFrom.multiply(rate);
    }

    public static class FilterConverter extends RateConverter {
        {
            // Same as the field default, so FilterConverter and BuilderConverter both convert at
            // rate one.
            setBase(BigDecimal.ONE);
        }

        public FilterOutputStream filter;
        protected UnsupportedOperationException unsupported;

        private DoubleBuffer doubleBuffer() {
            return null;
        }

         protected FileWriter writer() {
            return null;
        }
    }

    public static class BuilderConverter extends RateConverter {
        {
            setBase(BigDecimal.ONE);
        }

         public StringBuilder builder() {
            return null;
        }
    }

    public static class ScaleConverter extends RateConverter {
        {
            // ScaleConverter and ErrorConverter share this base; converting 7 between distinct
            // instances multiplies and divides by the same rate, returning 7 at scale 30.
            setBase(DecimalConstants.NANO);
        }

        private MappedByteBuffer mappedBuffer;
        protected IllegalArgumentException argError;
        protected IllegalMonitorStateException monitorError;
        public NullPointerException nullError;
    }

    public static class StreamConverter extends RateConverter {
        {
            setBase(DecimalConstants.MILLI);
        }

        private InputStream input;
        protected VerifyError verifyError;
        public FileWriter fileWriter;
        protected PrintStream printer;
    }

    public static class FormatConverter extends RateConverter {
        {
            setBase(DecimalConstants.MICRO);
        }

        public ReadOnlyBufferException readOnlyError;

        private Appendable appendable() {
            return null;
        }

         public DataOutputStream dataOutput() {
            return null;
        }
    }

    /**
     * These subclasses differ in conversion only by the DecimalConstants value set in their
     * initializers; their other fields and null-returning methods take no part in it.
     */
    public static class ReaderConverter extends RateConverter {
        {
            setBase(DecimalConstants.MEGA);
        }

        protected CharArrayReader charReader;
        public InvalidMarkException markError;
        protected IOException ioError;

        private TypeNotPresentException typeError() {
            return null;
        }

         protected ThreadLocal threadLocal() {
            return null;
        }

         public IllegalArgumentException argumentError() {
            return null;
        }
    }

    public static class LoaderConverter extends RateConverter {
        {
            setBase(DecimalConstants.KILO);
        }

        protected Void voidValue;

         public ClassLoader loader() {
            return null;
        }

         protected InvalidObjectException invalidObject() {
            return null;
        }

         public ArrayIndexOutOfBoundsException indexError() {
            return null;
        }

         protected DoubleBuffer doubleBuffer() {
            return null;
        }
    }

    public static class ObjectConverter extends RateConverter {
        {
            setBase(DecimalConstants.GIGA);
        }

        private Runnable task;
        public ArithmeticException arithmeticError;

        private Exception exception() {
            return null;
        }

         public ObjectOutputStream objectOutput() {
            return null;
        }
    }

    public static class ErrorConverter extends RateConverter {
        {
            setBase(DecimalConstants.NANO);
        }

        protected Double value;

         private VerifyError verifyError() {
            return null;
        }

         public NoSuchFieldError fieldError() {
            return null;
        }

         protected NullPointerException nullError() {
            return null;
        }

        protected NoSuchFieldException missingField;
    }
}
