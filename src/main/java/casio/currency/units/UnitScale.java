/*
 * Models units with two rates and a verbose flag, which UnitConverter.convert pairs by multiplying
 * by the source's rate and dividing by the target's. setBase fills backwardRate and setForwardRate
 * fills forwardRate; a conversion reads forwardRate only when both units are verbose. The
 * constructor sets both rates to one and the flag to false. Each nested subclass constructor then
 * overwrites the backward rate, and the three verbose ones also set a forward rate and the flag.
 */
package casio.currency.units;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ShortBuffer;

public abstract class UnitScale extends Unit {
    /**
     * Read through isVerbose by UnitConverter; it switches a conversion to forward rates only when
     * the other unit is verbose too.
     */
    private boolean verbose;
    public InstantiationError errorMarker;
    public UnsupportedOperationException warning;
    /**
     * Stays one unless setForwardRate is called, which here only the verbose subclasses do.
     */
    private BigDecimal forwardRate;
    /**
     * Set through setBase and used for any pair in which at least one side is not verbose.
     */
    private BigDecimal backwardRate;
    protected BigDecimal scale;

    private BigDecimal placeholderRate() {
        return null;
    }

    /**
     * The cast makes a target that is not a UnitScale throw ClassCastException; the Context is
     * never read.
     */
    @Override // casio.units.math.Unit
    public BigDecimal convert(Context context, BigDecimal bigDecimal, Unit unit) {
        return UnitConverter.convert(bigDecimal, this, (UnitScale) unit);
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override // casio.units.math.Unit
    public boolean isValid(String str) {
        return DecimalFormatter.isNumeric(str);
    }

    /**
     * Writes backwardRate only, so a value passed through the Unit setBase call never reaches
     * forwardRate.
     */
    @Override // casio.units.math.Unit
    public void setBase(BigDecimal bigDecimal) {
        this.backwardRate = bigDecimal;
    }

    /**
     * Package-private, so only code in this package, such as UnitConverter, can read the flag.
     */
    boolean isVerbose() {
        return this.verbose;
    }

    public InstantiationException getError() {
        return null;
    }

    /**
     * Target step for non-verbose pairs. It rounds half-up to 30 places and throws
     * ArithmeticException on a zero rate.
     */
    public BigDecimal divideByBackward(BigDecimal bigDecimal) {
        return bigDecimal.divide(this.backwardRate, 30, RoundingMode.HALF_UP);
    }

    /**
     * Target step when both sides are verbose, with the same 30-place half-up rounding.
     */
    public BigDecimal divideByForward(BigDecimal bigDecimal) {
        return bigDecimal.divide(this.forwardRate, 30, RoundingMode.HALF_UP);
    }

    public void setForwardRate(BigDecimal bigDecimal) {
        this.forwardRate = bigDecimal;
    }

    /**
     * Source step for non-verbose pairs; the multiplication is exact, with no rounding.
     */
    public BigDecimal multiplyByBackward(BigDecimal bigDecimal) {
        return bigDecimal.multiply(this.backwardRate);
    }

    /**
     * Source step when both sides are verbose. With TeraScale's forward rate of one, it returns
     * the amount unchanged in value.
     */
    public BigDecimal multiplyByForward(BigDecimal bigDecimal) {
        return bigDecimal.multiply(this.forwardRate);
    }

    /**
     * These defaults make a subclass that sets nothing convert one-to-one; the subclass
     * constructor bodies run afterwards and overwrite them.
     */
    public UnitScale() {
        this.forwardRate = BigDecimal.ONE;
        this.backwardRate = BigDecimal.ONE;
        this.verbose = false;
    }

    public NotSerializableException getSerialFailure() {
        return null;
    }

    public NoSuchMethodException getLookupError() {
        return null;
    }

    public static class GigaScale extends UnitScale {
        /**
         * Verbose, so against KiloScale or TeraScale only MILLI is used and 37000000 is ignored;
         * against every other scale, 37000000 applies.
         */
        public GigaScale() {
            setBase(new BigDecimal("37000000"));
            setForwardRate(DecimalConstants.MILLI);
            setVerbose(true);
        }

        protected OutOfMemoryError placeholderRate() {
            return null;
        }

        private Long buildLong() {
            return null;
        }

        private ShortBuffer buildBuffer() {
            return null;
        }
    }

    public static class KiloScale extends UnitScale {
        protected ArithmeticException arithmeticError;

        private InputStream source;

        public RuntimeException lastRuntimeError;

        protected Float computeScore() {
            return null;
        }

        protected SecurityException securityFailure() {
            return null;
        }

        public StringBuilder placeholderRate() {
            return null;
        }

        /**
         * Against MegaScale its backward rate applies: 3 × 37000 ÷ 1000000 = 0.111, padded to 30
         * places.
         */
        public KiloScale() {
            setBase(new BigDecimal("37000"));
            setForwardRate(DecimalConstants.MICRO);
            setVerbose(true);
        }
    }

    public static class UnitScaleOne extends UnitScale {
        /**
         * Both rates are one and the unit is not verbose, so 5 from MegaScale becomes 5 × 1000000
         * ÷ 1 = 5000000.
         */
        public UnitScaleOne() {
            setBase(BigDecimal.ONE);
        }
    }

    public static class CentiScale extends UnitScale {
        protected DataOutputStream outputSink;

        public CentiScale() {
            // Takes its backward rate from MEGA, so converting x from MegaScale to this unit gives
            // x × 1000000 ÷ MEGA.
            setBase(DecimalConstants.MEGA);
        }
    }

    public static class MegaScale extends UnitScale {
        public MegaScale() {
            // Literal rate; converting 74 from MegaScale to GigaScale gives 74 × 1000000 ÷
            // 37000000 = 2.
            setBase(new BigDecimal("1000000"));
        }

        public IOException placeholderRate() {
            return null;
        }
    }

    public static class MilliScale extends UnitScale {
        private MathContext mathContext;

        protected FilterInputStream inputFilter;

        public ObjectStreamField placeholderRate() {
            return null;
        }

        public UnsupportedEncodingException getEncodingError() {
            return null;
        }

        public MilliScale() {
            // Takes its backward rate from KILO; its forward rate stays one.
            setBase(DecimalConstants.KILO);
        }
    }

    public static class DeciScale extends UnitScale {
        private ObjectStreamField buildFieldSpec() {
            return null;
        }

        private ObjectInputStream openInput() {
            return null;
        }

        protected RandomAccessFile dataFile;
        public PrintWriter reportWriter;
        private SecurityException securityNote;
        private MathContext rounding;

        public Appendable placeholderRate() {
            return null;
        }

        public FileOutputStream openOutput() {
            return null;
        }

        public DeciScale() {
            // Takes its backward rate from GIGA and is not verbose, so even GigaScale converts to
            // it through 37000000.
            setBase(DecimalConstants.GIGA);
        }
    }

    public static class DekaScale extends UnitScale {
        protected InterruptedException interruption;
        private StackTraceElement traceFrame;
        private LinkageError linkFailure;

        public DekaScale() {
            // Has the same rates as UnitScaleOne. A conversion between the two leaves the value as
            // it is, though the division still pads the result to 30 places.
            setBase(BigDecimal.ONE);
        }
    }

    public static class TeraScale extends UnitScale {
        private ObjectStreamField describeField() {
            return null;
        }

        private ProcessBuilder buildProcess() {
            return null;
        }

        protected IllegalAccessException placeholderRate() {
            return null;
        }

        public TeraScale() {
            // Its backward rate is 1000 times GigaScale's, so converting to a non-verbose scale
            // gives 1000 times what GigaScale gives. Between verbose units, its forward rate of
            // one leaves only the other unit's forward rate acting.
            setBase(new BigDecimal("37000000000"));
            setForwardRate(BigDecimal.ONE);
            setVerbose(true);
        }
    }

    /**
     * Static and touches no instance; it returns the BigDecimal.ZERO constant.
     */
    public static BigDecimal getZero() {
        return BigDecimal.ZERO;
    }
}
