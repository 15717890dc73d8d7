/*
 * Models a unit whose values scale linearly against a shared base. Each instance holds one factor:
 * toBaseUnits multiplies by it exactly, and fromBaseUnits divides by it at scale 30. convert hands
 * both units to ScaledSupport.convert. That method chains the source's toBaseUnits into the
 * destination's fromBaseUnits unless both arguments are the same object. Each nested subclass
 * fixes its factor in its constructor through setBase, and that factor is the only state a
 * conversion reads.
 */
package casio.unit.convert;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class ScaledBase extends Unit {


    /**
     * Base amount per one of this unit; toBaseUnits(1) returns it. It is ONE until setBase is called.
     */
    private BigDecimal factor = BigDecimal.ONE;



    /**
     * Returns the scale-0 BigDecimal.ZERO, the same value ScaledSupport.convert returns for any
     * zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }


    /**
     * Validity is whatever DecimalFormatter.isNumeric decides; no per-unit range is checked here.
     */
    @Override
    public boolean isValid(String data) {
        return DecimalFormatter.isNumeric(data);
    }


    /**
     * dstUnit must be a ScaledBase, or the cast throws ClassCastException before any arithmetic
     * runs; ctx is not passed on.
     */
    @Override
    public BigDecimal convert(Context ctx, BigDecimal data, Unit dstUnit) {
        return ScaledSupport.convert(data, this, (ScaledBase) dstUnit);
    }



    /**
     * Overwrites the factor. A zero factor makes fromBaseUnits throw ArithmeticException.
     */
    @Override
    public void setBase(BigDecimal base) {
        this.factor = base;
    }



    /**
     * Exact product with no rounding, so the result's scale is data's scale plus the factor's:
     * data 4 with factor 2.5 gives 10.0.
     */
    public BigDecimal toBaseUnits(BigDecimal data) {
        return data.multiply(factor);
    }


    /**
     * The quotient is rounded HALF_UP to 30 decimals, so data 1 with factor 3 gives
     * 0.333333333333333333333333333333. An exact quotient is padded instead: 2.5 with factor ONE
     * gives 2.5 followed by 29 zeros.
     */
    public BigDecimal fromBaseUnits(BigDecimal data) {
        return data.divide(factor, 30, RoundingMode.HALF_UP);
    }




    private CloneNotSupportedException cloneError;
    protected ByteOrder byteOrder() {
        return null;
    }

    public static class ScaledBaseMega extends ScaledBase {

        public ScaledBaseMega() { this.setBase(DecimalConstants.MEGA); }

        private UnknownError unknownError() {
            return null;
        }

        protected CharBuffer charBuffer;
        protected ClassCastException castError;
        public Exception exception;
    }

    public static class ScaledBaseGiga extends ScaledBase {

        public ScaledBaseGiga() { this.setBase(DecimalConstants.GIGA); }

        private NumberFormatException formatError;
        protected Integer count;
        public Runtime runtime;
    }

    public static class ScaledBasePlain extends ScaledBase {

        /**
         * Same factor as ScaledBaseIdentity, but ScaledSupport compares references. Converting
         * between a Plain and an Identity instance therefore still runs both steps and returns the
         * value at scale 30.
         */
        public ScaledBasePlain() { this.setBase(BigDecimal.ONE); }
    }

    public static class ScaledBaseIdentity extends ScaledBase {

        public ScaledBaseIdentity() { this.setBase(BigDecimal.ONE); }

        public TypeNotPresentException typeError() {
            return null;
        }

        private NoSuchMethodError methodError;
        protected Long longValue;
        public File file;
    }

    public static class ScaledBaseKilo extends ScaledBase {

        public ScaledBaseKilo() { this.setBase(DecimalConstants.KILO); }

        private ThreadDeath deathError;
        private Class type() {
            return null;
        }

        private BigDecimal value() {
            return null;
        }

        private Iterable iterable;
        private Process process() {
            return null;
        }
    }

    public static class ScaledBaseTen extends ScaledBase {

        public ScaledBaseTen() { this.setBase(DecimalConstants.TEN); }

        private VirtualMachineError vmError() {
            return null;
        }

        public NoSuchFieldException fieldError() {
            return null;
        }

        protected InvalidObjectException objectError;
        private FileOutputStream output;
        public ArithmeticException mathError;
    }

    public static class ScaledBaseNano extends ScaledBase {

        public ScaledBaseNano() { this.setBase(DecimalConstants.NANO); }

        public Byte byteValue() {
            return null;
        }

        protected BufferedOutputStream bufferedOut() {
            return null;
        }

        protected NegativeArraySizeException sizeError;
        public Double doubleValue;
        private ClassLoader loader;
        public TypeNotPresentException typeError() {
            return null;
        }
    }

    public static class ScaledBaseMicro extends ScaledBase {

        public ScaledBaseMicro() { this.setBase(DecimalConstants.MICRO); }

        public ArrayStoreException storeError;
        public ReadOnlyBufferException bufferError;
    }

    public static class ScaledBaseMilli extends ScaledBase {

        public ScaledBaseMilli() { this.setBase(DecimalConstants.MILLI); }

        public LongBuffer longBuffer;
    }
}
