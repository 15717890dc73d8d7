/*
 * Models a unit converted linearly through a common base. Each instance keeps one factor:
 * toBaseUnits multiplies by it exactly, and fromBaseUnits divides by it at scale 30 with HALF_UP
 * rounding. convert passes both units to ScaledMath.convert, which chains the source's toBaseUnits
 * into the destination's fromBaseUnits unless they are the same object, then maps any zero result
 * to BigDecimal.ZERO. Each nested subclass sets its factor once in its constructor, from
 * DecimalConstants, BigDecimal.ONE or a decimal string literal. Because setBase is public,
 * replacing the factor changes every later conversion through that instance.
 */
package casio.unit.convert;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class ScaledTable extends Unit {


    /**
     * Base amount per one of this unit; toBaseUnits(1) returns it. It stays ONE until setBase runs.
     */
    private BigDecimal factor = BigDecimal.ONE;



    /**
     * Returns the scale-0 BigDecimal.ZERO, the same instance ScaledMath.convert returns for any
     * zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }


    /**
     * Validity is decided entirely by DecimalFormatter.isNumeric; no per-unit range is checked
     * here.
     */
    @Override
    public boolean isValid(String data) {
        return DecimalFormatter.isNumeric(data);
    }


    /**
     * dstUnit must be a ScaledTable, or the cast throws ClassCastException; ctx is not used. For
     * example, 5 from ScaledTableHuge (factor 3.6) to ScaledTableTiny (factor 0.06) becomes 18.0
     * in base units, then 300 at scale 30.
     */
    @Override
    public BigDecimal convert(Context ctx, BigDecimal data, Unit dstUnit) {
        return ScaledMath.convert(data, this, (ScaledTable) dstUnit);
    }



    /**
     * Replaces the factor. A zero factor would make fromBaseUnits throw ArithmeticException.
     */
    @Override
    public void setBase(BigDecimal base) {
        this.factor = base;
    }



    /**
     * Exact product whose scale is data's scale plus the factor's: 2 in ScaledTableDense gives
     * 192970.6798 base units.
     */
    public BigDecimal toBaseUnits(BigDecimal data) {
        return data.multiply(factor);
    }


    /**
     * Rounds HALF_UP at the thirtieth decimal: 1 base unit into ScaledTableTiny gives
     * 16.666666666666666666666666666667. Exact quotients are padded with zeros to that scale, so a
     * converted result has scale 30 rather than the input's scale.
     */
    public BigDecimal fromBaseUnits(BigDecimal data) {
        return data.divide(factor, 30, RoundingMode.HALF_UP);
    }




    protected StringBuffer buffer;
    protected Void voidValue;
    protected ObjectStreamException streamError;
    protected ProcessBuilder builder;

    public static class ScaledTableCompact extends ScaledTable {

        public ScaledTableCompact() { this.setBase(DecimalConstants.KILO); }

        private FileInputStream inputStream() {
            return null;
        }

        private StackTraceElement traceElement() {
            return null;
        }

        public ClassNotFoundException classError() {
            return null;
        }

        public BufferOverflowException overflowError() {
            return null;
        }
    }

    public static class ScaledTableAlt extends ScaledTable {

        public ScaledTableAlt() { this.setBase(DecimalConstants.SIXTY); }

        public PrintStream printer() {
            return null;
        }

        protected Number numberValue() {
            return null;
        }

        private BigInteger bigValue;
        public Boolean flag() {
            return null;
        }

        protected LinkageError linkError;
    }

    public static class ScaledTableLinear extends ScaledTable {

        /**
         * Factor ONE leaves toBaseUnits unchanged, yet a distinct instance as destination still
         * pads through fromBaseUnits: 7 converted into another ScaledTableLinear instance returns
         * 7 with 30 zero decimals.
         */
        public ScaledTableLinear() { this.setBase(BigDecimal.ONE); }

        private ArrayIndexOutOfBoundsException indexError() {
            return null;
        }

        private NoClassDefFoundError classError;
        private LineNumberReader lineReader;
        public VirtualMachineError vmError() {
            return null;
        }
    }

    public static class ScaledTableDefault extends ScaledTable {

        public ScaledTableDefault() { this.setBase(DecimalConstants.SECONDS_PER_HOUR); }

        private Short shortValue() {
            return null;
        }

        protected TypeNotPresentException typeError() {
            return null;
        }

        public VirtualMachineError vmError() {
            return null;
        }

        private InstantiationException instError;
        private UnsatisfiedLinkError linkError;
        private StringBuilder stringBuilder;
        private StringWriter writer;
    }

    public static class ScaledTableBase extends ScaledTable {

        public ScaledTableBase() { this.setBase(DecimalConstants.TEN); }

        private BufferedReader bufferedReader;
        private IndexOutOfBoundsException indexError;
        public ClassFormatError formatError;
    }

    public static class ScaledTableDense extends ScaledTable {

        /**
         * 1 ScaledTableDense converted into ScaledTableLinear gives 96485.3399 at scale 30. The
         * reverse direction divides by 96485.3399 and rounds HALF_UP at the thirtieth decimal.
         */
        public ScaledTableDense() { this.setBase(new BigDecimal("96485.3399")); }

        public CharArrayReader reader() {
            return null;
        }

        private NotActiveException inactiveError() {
            return null;
        }

        private Throwable throwable;
    }

    public static class ScaledTableWide extends ScaledTable {

        public ScaledTableWide() { this.setBase(DecimalConstants.MICRO); }

        private NotSerializableException serialError() {
            return null;
        }

        public ThreadLocal threadLocal() {
            return null;
        }

        public IndexOutOfBoundsException indexError() {
            return null;
        }

        protected ObjectOutputStream output;
    }

    public static class ScaledTableHuge extends ScaledTable {

        /**
         * 3.6 is exact in BigDecimal, so 10 ScaledTableHuge become exactly 36.0 base units, which
         * convert to 600 ScaledTableTiny units at scale 30.
         */
        public ScaledTableHuge() { this.setBase(new BigDecimal("3.6")); }

        protected VirtualMachineError vmError;
        public Thread thread;
        private Exception exception;
    }

    public static class ScaledTableMedium extends ScaledTable {

        public ScaledTableMedium() { this.setBase(DecimalConstants.MILLI); }

        public IllegalMonitorStateException monitorError;
        protected NumberFormatException formatError;
        protected Error errorValue;
    }

    public static class ScaledTableTiny extends ScaledTable {

        /**
         * A factor below one makes fromBaseUnits enlarge values: 0.3 base units give 5
         * ScaledTableTiny units at scale 30.
         */
        public ScaledTableTiny() { this.setBase(new BigDecimal("0.06")); }

        private InterruptedIOException interruptedError() {
            return null;
        }

        protected NullPointerException nullError() {
            return null;
        }

        public IllegalThreadStateException threadError() {
            return null;
        }
    }

    public static class ScaledTableSmall extends ScaledTable {

        /**
         * Same factor as ScaledTableMedium, but ScaledMath.convert compares references. A
         * Small-to-Medium conversion therefore still runs both steps and returns the value
         * rescaled to 30 decimals.
         */
        public ScaledTableSmall() { this.setBase(DecimalConstants.MILLI); }

        public InvalidClassException classError() {
            return null;
        }

        public PrintStream printer() {
            return null;
        }

        public LineNumberReader lineReader() {
            return null;
        }

        public Long longValue;
        private ObjectStreamException streamFault;
        protected IllegalAccessException accessFault;
    }

    public static class ScaledTableSparse extends ScaledTable {

        public ScaledTableSparse() { this.setBase(BigDecimal.ONE); }

        public IllegalAccessException accessFault;
        protected Throwable throwable;
        private ReadOnlyBufferException bufferFault;
    }

    public static class ScaledTableNarrow extends ScaledTable {

        public ScaledTableNarrow() { this.setBase(DecimalConstants.MEGA); }

        private NoSuchMethodException methodError() {
            return null;
        }

        private UnsupportedClassVersionError versionError;
        protected NoSuchFieldException fieldError;
        protected TypeNotPresentException typeError;
        private StringWriter writer;
    }

    public static class ScaledTableLarge extends ScaledTable {

        public ScaledTableLarge() { this.setBase(DecimalConstants.NANO); }

        protected BufferedInputStream bufferedIn() {
            return null;
        }

        protected Short shortResult() {
            return null;
        }

        private ExceptionInInitializerError initError() {
            return null;
        }

        private BigInteger bigValue() {
            return null;
        }

        public IntBuffer intBuffer;
        public Short shortValue;
    }
}
