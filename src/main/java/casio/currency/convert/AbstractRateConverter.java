/*
 * Converts BigDecimal amounts between units that each carry one rate and an inverted flag. Most
 * nested subclasses set those two values in their constructors. A conversion starts in convert,
 * which passes the amount, the source and the target to CrossRateCalculator; that class reads the
 * flags through isInverted and applies the rates through the four multiply and divide helpers. The
 * base constructor sets the rate to one and the flag to false before any subclass constructor body
 * runs. Each inverted subclass other than TierI copies its rate from a fresh instance of a
 * non-inverted sibling, so each such pair shares one rate.
 */
package casio.currency.convert;

import android.content.Context;

import casio.units.math.DecimalConstants;
import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class AbstractRateConverter extends Unit {
    private InputStream inputStream;
    private Number cachedNumber;
    /**
     * Factor read by all four multiply and divide helpers; it starts at one and is replaced
     * through setBase. When a subclass copies another unit's rate, both hold the same BigDecimal,
     * which is harmless because BigDecimal is immutable.
     */
    private BigDecimal rate;
    /**
     * When true, CrossRateCalculator divides by the rate when leaving this unit and multiplies
     * when entering it, the reverse of a plain unit, and takes a reciprocal when only one side of
     * a conversion is inverted.
     */
    private boolean inverted;
    public FileInputStream inputFile;
    private NoSuchFieldException missingField;

    public static class TierI extends AbstractRateConverter {

        /**
         * Rate one with the inverted flag. Converting 2 from TierQ runs 2 × 1852 = 3704, then the
         * reciprocal 1/3704 ≈ 0.00027 because only the target is inverted, then multiplies by one.
         */
        public TierI() {
            setBase(BigDecimal.ONE);
            setInverted(true);
        }
        protected FileOutputStream fileOut;
        public NoSuchFieldError fieldNote;
        public InterruptedIOException interruptNote;

        private ByteArrayInputStream byteSource;
    }

    public static class TierAi extends AbstractRateConverter {

        /**
         * Builds a throwaway TierX only to copy its rate, then flips the direction. Converting x
         * between TierX and this unit gives 1/x, because x·r, then 1/(x·r), then ·r cancels r, up
         * to 30-place rounding.
         */
        public TierAi() {
            setBase(new TierX().getRate());
            setInverted(true);
        }

        private NullPointerException nullNote;

    }

    public static class TierG extends AbstractRateConverter {

        /**
         * Inverted twin of TierD, sharing its rate; an amount of 4 converts between the two as
         * 0.25 in either direction.
         */
        public TierG() {
            setBase(new TierD().getRate());
            setInverted(true);
        }

        public Double doubleValue2() {
            return null;
        }

        protected Appendable appendableNote() {
            return null;
        }

        protected ByteOrder byteOrder() {
            return null;
        }

    }

    public static class TierU extends AbstractRateConverter {
        private StringReader textReader;

        /**
         * Plain unit whose rate TierAh also reads when it is built.
         */
        public TierU() {
            setBase(DecimalConstants.TEN);
        }
    }

    public static class TierK extends AbstractRateConverter {

        /**
         * Plain unit on INCH_METERS; TierM and TierL hold TEN and SIXTY times this rate, so
         * converting from TierK to TierM divides the amount by TEN.
         */
        public TierK() {
            setBase(DecimalConstants.INCH_METERS);
        }
        private BigInteger bigTotal() {
            return null;
        }
        private NumberFormatException formatNote() {
            return null;
        }
        private Short shortValue2() {
            return null;
        }

        protected FilterOutputStream openFilterOut() {
            return null;
        }
    }

    public static class TierH extends AbstractRateConverter {

        /**
         * Inverted twin of TierN. TierN to TierH runs x·r, then 1/(x·r), then ·r, so 2 becomes
         * 0.5, up to the 30-place rounding of the reciprocal.
         */
        public TierH() {
            setBase(new TierN().getRate());
            setInverted(true);
        }

        protected BufferOverflowException overflowNote2() {
            return null;
        }

        protected LineNumberReader openLineReader2() {
            return null;
        }

        protected ClassFormatError formatNote2;
        public Buffer bufferNote;
        protected Runnable runnableTask;

    }

    public static class TierY extends AbstractRateConverter {
        private IllegalArgumentException argumentNote() {
            return null;
        }

        protected AbstractMethodError methodNote;
        public InvalidMarkException markNote3;

        protected IOException ioNote() {
            return null;
        }

        protected Character charLabel() {
            return null;
        }

        private ByteArrayInputStream byteInput;

        /**
         * Plain unit on MILLIS; TierAa and TierZ hold TEN and SIXTY times this rate, so 1
         * converted to TierZ becomes 1 ÷ SIXTY.
         */
        public TierY() {
            setBase(DecimalConstants.MILLIS);
        }
    }

    public static class TierR extends AbstractRateConverter {

        /**
         * Rate given as a decimal string, which the BigDecimal string constructor keeps exact with
         * scale zero.
         */
        public TierR() {
            setBase(new BigDecimal("1079252848800"));
        }

        protected StrictMath mathHelper() {
            return null;
        }

        protected NullPointerException nullNote2() {
            return null;
        }
    }

    public static class TierZ extends AbstractRateConverter {

        protected BufferedOutputStream openBuffered() {
            return null;
        }

        protected StringBuffer textBuffer() {
            return null;
        }

        /**
         * Product of two constants, computed exactly with no rounding, and recomputed for every
         * new instance.
         */
        public TierZ() {
            setBase(DecimalConstants.MILLIS.multiply(DecimalConstants.SIXTY));
        }
        protected FileDescriptor descriptor;
        protected InvalidMarkException markNote2;
        private Exception lastException;

    }

    public static class TierF extends AbstractRateConverter {

        /**
         * FOOT_METERS times TEN, which TierAf copies; converting from TierD to TierF divides the
         * amount by TEN.
         */
        public TierF() {
            setBase(DecimalConstants.FOOT_METERS.multiply(DecimalConstants.TEN));
        }

        private InterruptedException interruptNote2() {
            return null;
        }
        private CharSequence sequenceNote() {
            return null;
        }
        public StackOverflowError stackNote;
        public Comparable comparableNote;

        private CharBuffer charBuffer;

    }

    public static class TierAe extends AbstractRateConverter {

        /**
         * Inverted twin of TierW, which it reads from a newly built TierW.
         */
        public TierAe() {
            setBase(new TierW().getRate());
            setInverted(true);
        }

        private CloneNotSupportedException getCloneFailure() {
            return null;
        }

        protected InputStreamReader openStreamReader() {
            return null;
        }

        public TypeNotPresentException typeNote;

        private StringBuffer labelBuffer;

    }

    public static class TierQ extends AbstractRateConverter {

        /**
         * Exact literal rate. Converting 2 to TierS, whose rate is one and which is also plain,
         * gives 2 × 1852 ÷ 1 = 3704, padded to 30 decimal places.
         */
        public TierQ() {
            setBase(new BigDecimal("1852"));
        }
        private LineNumberReader openLineReader() {
            return null;
        }
        public BigDecimal computeTotal() {
            return null;
        }
        public ObjectStreamField fieldSpec() {
            return null;
        }
        public StringBuilder buildText() {
            return null;
        }

        private RoundingMode roundingMode;
    }

    public static class TierM extends AbstractRateConverter {

        /**
         * INCH_METERS times TEN, ten times TierK's rate.
         */
        public TierM() {
            setBase(DecimalConstants.INCH_METERS.multiply(DecimalConstants.TEN));
        }
        public IndexOutOfBoundsException indexNote2() {
            return null;
        }
        protected IncompatibleClassChangeError changeNote() {
            return null;
        }

        protected CharArrayReader openCharReader() {
            return null;
        }

        public RandomAccessFile openRandomFile() {
            return null;
        }
    }

    public static class TierAj extends AbstractRateConverter {

        /**
         * Exact product of the literal 340.29 and TEN.
         */
        public TierAj() {
            setBase(DecimalConstants.TEN.multiply(new BigDecimal("340.29")));
        }

        protected Error lastError;
        public AbstractMethodError methodFault;
        protected BigDecimal scaledRate;
        private FilterInputStream filterStream;

    }

    public static class TierB extends AbstractRateConverter {
        /**
         * HUNDREDTH times SIXTY; converting from TierA to TierB divides the amount by SIXTY.
         */
        public TierB() {
            setBase(DecimalConstants.HUNDREDTH.multiply(DecimalConstants.SIXTY));
        }

        protected NoSuchFieldError fieldNote2() {
            return null;
        }

        protected Long longNote() {
            return null;
        }
        public CloneNotSupportedException cloneNote2() {
            return null;
        }

        public OutOfMemoryError memoryNote;
        private Appendable appendableNote2;

    }

    public static class TierAd extends AbstractRateConverter {

        /**
         * Inverted twin of TierT, sharing its rate.
         */
        public TierAd() {
            setBase(new TierT().getRate());
            setInverted(true);
        }

        protected InvalidObjectException objectNote;
        public ReadOnlyBufferException readonlyNote;
        protected RuntimeException runtimeNote;
    }

    public static class TierA extends AbstractRateConverter {

        protected BigDecimal scaledRate3;
        public NoSuchFieldError fieldNote3;
        protected FileNotFoundException fileNote;
        private Character charNote;

        /**
         * Plain unit on HUNDREDTH; TierC and TierB hold TEN and SIXTY times this rate.
         */
        public TierA() {
            setBase(DecimalConstants.HUNDREDTH);
        }
    }

    public static class TierC extends AbstractRateConverter {

        /**
         * HUNDREDTH times TEN, ten times TierA's rate.
         */
        public TierC() {
            setBase(DecimalConstants.HUNDREDTH.multiply(DecimalConstants.TEN));
        }

        protected String labelText;

    }

    public static class TierT extends AbstractRateConverter {

        /**
         * Plain unit on SIXTY, whose rate TierAd copies.
         */
        public TierT() {
            setBase(DecimalConstants.SIXTY);
        }
    }

    public static class TierAf extends AbstractRateConverter {

        /**
         * Inverted twin of TierF; building one also builds a TierF to read its rate.
         */
        public TierAf() {
            setBase(new TierF().getRate());
            setInverted(true);
        }

        protected InvalidMarkException markNote;
        protected ShortBuffer shortBuffer;

    }

    public static class TierP extends AbstractRateConverter {

        /**
         * THOUSAND times TEN, which TierAg copies; converting from TierN to TierP divides by TEN.
         */
        public TierP() {
            setBase(DecimalConstants.THOUSAND.multiply(DecimalConstants.TEN));
        }

        protected InvalidClassException classNote;
        public DoubleBuffer doubleBuffer2;
        private Thread workerThread;

    }

    public static class TierAc extends AbstractRateConverter {

        /**
         * Inverted twin of TierO, sharing its rate.
         */
        public TierAc() {
            setBase(new TierO().getRate());
            setInverted(true);
        }

        protected ClassCastException castNote() {
            return null;
        }

    }

    public static class TierAl extends AbstractRateConverter {

        /**
         * Exact product of the literal 1482 and TEN.
         */
        public TierAl() {
            setBase(DecimalConstants.TEN.multiply(new BigDecimal("1482")));
        }

        private FilterInputStream openFilter() {
            return null;
        }
        private OutputStream openOutput() {
            return null;
        }

        private NoSuchFieldError pendingError;

    }

    public static class TierAh extends AbstractRateConverter {

        /**
         * Inverted twin of TierU, sharing its rate.
         */
        public TierAh() {
            setBase(new TierU().getRate());
            setInverted(true);
        }
        
        public String describeUnit() {
            return null;
        }
        
        public BufferedReader openReader() {
            return null;
        }

    }

    public static class TierN extends AbstractRateConverter {

        /**
         * Plain unit on THOUSAND, whose rate TierH reads.
         */
        public TierN() {
            setBase(DecimalConstants.THOUSAND);
        }
        public StringReader openStringReader() {
            return null;
        }
    }

    /**
     * Sets no rate or flag, so it keeps the base constructor's rate of one and plain direction;
     * converting x from TierQ gives 1852x.
     */
    public static class TierS extends AbstractRateConverter {
        private BigDecimal computeRate() {
            return null;
        }

        protected BufferedReader lineReader;
    }

    public static class TierV extends AbstractRateConverter {

        /**
         * Plain unit on MILE_METERS, whose rate TierJ reads; TierX and TierW hold TEN and SIXTY
         * times this rate.
         */
        public TierV() {
            setBase(DecimalConstants.MILE_METERS);
        }
        public BigInteger bigCount;
        public PrintWriter printer;

        private Long longCount;
    }

    public static class TierJ extends AbstractRateConverter {

        /**
         * Inverted twin of TierV, sharing its rate.
         */
        public TierJ() {
            setBase(new TierV().getRate());
            setInverted(true);
        }
        
        protected ObjectOutputStream openObjectOut() {
            return null;
        }
        
    }

    public static class TierX extends AbstractRateConverter {

        /**
         * MILE_METERS times TEN, which TierAi copies.
         */
        public TierX() {
            setBase(DecimalConstants.MILE_METERS.multiply(DecimalConstants.TEN));
        }
        private NoSuchMethodException methodNote2() {
            return null;
        }
        public FileOutputStream openOutput2() {
            return null;
        }
        public MappedByteBuffer mappedBuffer2() {
            return null;
        }
        public CloneNotSupportedException cloneNote() {
            return null;
        }
        protected BigDecimal scaledRate2;

        private DoubleBuffer doubleBuffer;

    }

    public static class TierD extends AbstractRateConverter {

        /**
         * Plain unit on FOOT_METERS, whose rate TierG reads; TierF and TierE hold TEN and SIXTY
         * times it.
         */
        public TierD() {
            setBase(DecimalConstants.FOOT_METERS);
        }
        protected Runnable taskNote;
        protected IllegalArgumentException argNote;
        public PrintStream printStream;
        private Error errorNote2;
    }

    public static class TierL extends AbstractRateConverter {

        /**
         * INCH_METERS times SIXTY; converting from TierK to TierL divides the amount by SIXTY.
         */
        public TierL() {
            setBase(DecimalConstants.INCH_METERS.multiply(DecimalConstants.SIXTY));
        }
        private StackTraceElement traceFrame2() {
            return null;
        }
        private ExceptionInInitializerError initNote() {
            return null;
        }
        protected Thread currentThread2() {
            return null;
        }
        public Exception exceptionNote() {
            return null;
        }

        protected NegativeArraySizeException sizeNote;
        private Error errorNote;
    }

    public static class TierE extends AbstractRateConverter {

        /**
         * FOOT_METERS times SIXTY, which TierAb copies.
         */
        public TierE() {
            setBase(DecimalConstants.FOOT_METERS.multiply(DecimalConstants.SIXTY));
        }
        private DataOutputStream openDataOut() {
            return null;
        }
        public NoClassDefFoundError classNote2() {
            return null;
        }
        protected BufferedReader openBufferedReader() {
            return null;
        }

        public ArrayStoreException storeNote;
    }

    public static class TierAb extends AbstractRateConverter {

        /**
         * Inverted twin of TierE, sharing its rate.
         */
        public TierAb() {
            setBase(new TierE().getRate());
            setInverted(true);
        }

        protected String describeLabel() {
            return null;
        }
        protected Runnable taskRunner() {
            return null;
        }
        private DataInputStream openDataInput() {
            return null;
        }

        public ObjectOutputStream outputStream;

    }

    public static class TierO extends AbstractRateConverter {

        /**
         * THOUSAND times SIXTY, which TierAc copies.
         */
        public TierO() {
            setBase(DecimalConstants.THOUSAND.multiply(DecimalConstants.SIXTY));
        }
        protected RuntimeException runtimeNote2() {
            return null;
        }
        protected InstantiationException instantiationNote() {
            return null;
        }
    }

    /**
     * Static and reads no instance state; it returns the BigDecimal.ZERO constant.
     */
    public static BigDecimal getZero() {
        return BigDecimal.ZERO;
    }

    public static class TierW extends AbstractRateConverter {

        /**
         * MILE_METERS times SIXTY, which TierAe copies.
         */
        public TierW() {
            setBase(DecimalConstants.MILE_METERS.multiply(DecimalConstants.SIXTY));
        }

        private Void voidNote() {
            return null;
        }
        private UnsupportedClassVersionError versionNote2() {
            return null;
        }
        public UnsupportedClassVersionError versionNote;
        public Appendable appendable;

    }

    public static class TierAa extends AbstractRateConverter {

        /**
         * MILLIS times TEN, ten times TierY's rate.
         */
        public TierAa() {
            setBase(DecimalConstants.MILLIS.multiply(DecimalConstants.TEN));
        }

        protected Float scaleFactor;
        public IllegalAccessError accessNote;

        private NotSerializableException serialNote() {
            return null;
        }
        private ByteBuffer byteBuffer() {
            return null;
        }
        private MappedByteBuffer mappedBuffer() {
            return null;
        }
        public LongBuffer longBuffer;
        protected ArrayIndexOutOfBoundsException indexNote;
    }

    public static class TierAg extends AbstractRateConverter {

        /**
         * Inverted twin of TierP, sharing its rate.
         */
        public TierAg() {
            setBase(new TierP().getRate());
            setInverted(true);
        }

        protected ThreadLocal currentHolder() {
            return null;
        }
        public FileWriter openFileWriter() {
            return null;
        }
        public SecurityException securityNote;
        protected BufferOverflowException overflowNote;
        protected Writer textWriter;
        private UnsupportedEncodingException encodingNote;

    }

    /**
     * Target-side step for inverted units in CrossRateCalculator. The product is exact, and its
     * scale is the sum of both scales.
     */
    public BigDecimal multiplyByRate(BigDecimal value) {
        return value.multiply(this.rate);
    }

    /**
     * Changes which branch CrossRateCalculator takes for this unit on every later conversion;
     * nothing resets it.
     */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isInverted() {
        return this.inverted;
    }


    /**
     * Target-side step for plain units. It rounds half-up to exactly 30 decimal places, so 1 ÷ 3
     * gives 0.333… with thirty threes, and it throws ArithmeticException if the rate is zero.
     */
    public BigDecimal divideByRate(BigDecimal value) {
        return value.divide(this.rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * Casts the target, so a Unit outside this hierarchy fails with ClassCastException, and never
     * reads the Context. As a trace, TierQ to TierS with 2 gives 2 × 1852 = 3704; no reciprocal is
     * taken because both are plain, and dividing by one leaves 3704.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal value, Unit to) {
        return CrossRateCalculator.convert(value, this, (AbstractRateConverter) to);
    }

    public static class TierAk extends AbstractRateConverter {

        /**
         * Exact product of the literal 5960 and TEN.
         */
        public TierAk() {
            setBase(DecimalConstants.TEN.multiply(new BigDecimal("5960")));
        }
    }

    /**
     * Source-side step for inverted units; it does the same arithmetic as divideByRate.
     */
    public BigDecimal divideByRateScaled(BigDecimal value) {
        return value.divide(this.rate, 30, RoundingMode.HALF_UP);
    }
    /**
     * Source-side step for plain units; it does the same arithmetic as multiplyByRate.
     */
    public BigDecimal multiplyByRateAlt(BigDecimal value) {
        return value.multiply(this.rate);
    }
    /**
     * Final, so the calls that subclass constructors make during construction cannot reach an
     * override; it stores the given value unchanged.
     */
    @Override
    public final void setBase(BigDecimal rate) {
        this.rate = rate;
    }
    public BigDecimal getRate() {
        return this.rate;
    }
    /**
     * Leaves the check of a typed string to DecimalFormatter.isNumeric; neither the rate nor the
     * flag plays a part.
     */
    @Override
    public boolean isValid(String number) {
        return DecimalFormatter.isNumeric(number);
    }

    /**
     * Runs before every subclass constructor body, so a subclass that calls neither setter, such
     * as TierS, keeps a rate of one and the plain direction.
     */
    public AbstractRateConverter() {
        this.rate = BigDecimal.ONE;
        this.inverted = false;
    }

}
