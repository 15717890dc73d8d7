/*
 * Defines measurement units as BigDecimal scaling factors relative to one base unit, and each
 * nested subclass sets its factor in its constructor through setBase. toBaseUnits multiplies by
 * the factor exactly, and fromBaseUnits divides by it with HALF_UP rounding to 30 decimal places.
 * convert hands both units to ConversionMath.convert, which chains the two steps, so going from
 * unit A to unit B multiplies the amount by factorA / factorB. The factor is mutable per-instance
 * state, so calling setBase after construction changes every later conversion through that object.
 */
package casio.units.conversion;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Provides conversion helpers between named measurement units.
 *
 * Each instance holds a scaling factor that translates a value between a base
 * unit and a specific unit (e.g., millimeters of mercury). Conversions are made
 * by converting into the base and then converting back out.
 */


public abstract class UnitConverter extends casio.units.math.Unit {

	/**
	 * Defaults to ONE, so an instance that never calls setBase behaves like the base unit. Every
	 * nested class here overwrites the factor in its constructor.
	 */
	private BigDecimal factor = BigDecimal.ONE;

	/**
	 * Converts a numeric amount into the representation for this unit using the
	 * internal factor. The caller is responsible for providing the base value.
	 *
	 * @param base amount expressed in the base unit
	 * @return amount expressed in this unit
	 */
	public BigDecimal fromBaseUnits(BigDecimal base) {
		// The quotient always has exactly 30 decimal places, trailing zeros included. For example,
		// 1000 divided by a factor of 100000 gives 0.01 followed by 28 more zeros. This rounding
		// is the only place a conversion loses precision.
		return base.divide(factor, 30, RoundingMode.HALF_UP);
	}

	/**
	 * Converts a numeric amount in this unit into the base representation.
	 *
	 * @param base amount expressed here
	 * @return amount expressed in the base unit
	 */
	public BigDecimal toBaseUnits(BigDecimal base) {
		// Nothing is rounded here: the result's scale is the sum of both scales. For example, 2.5
		// with the factor 98.0665 gives 245.16625.
		return base.multiply(factor);
	}

	@Override
	public BigDecimal convert(Context v, BigDecimal value, casio.units.math.Unit u) {
		// The cast throws ClassCastException when u is a Unit that does not extend UnitConverter,
		// and the Context argument is not used. Example: 1 from KilopascalUnit (1000) to BarUnit
		// (100000) becomes 1000 in base units, then 0.01 at scale 30.
		return casio.units.conversion.ConversionMath.convert(value, this, (UnitConverter)u);
	}

	/**
	 * The answer depends only on the text passed to DecimalFormatter.isNumeric, never on the
	 * factor. No nested class overrides this, so every unit accepts the same strings.
	 */
	@Override
	public boolean isValid(String value) {
		return casio.units.math.DecimalFormatter.isNumeric(value);
	}

	protected ObjectStreamException streamError() {
		return null;
	}

	/**
	 * The value is stored without any check, and it governs every later conversion through this
	 * instance. A zero factor is accepted here and only fails once fromBaseUnits divides by it.
	 */
	@Override
	public void setBase(BigDecimal value) {
		factor = value;
	}

	public StringReader createReader() { return null; }

	public static BigDecimal zero() { return BigDecimal.ZERO; }

	protected NoSuchMethodException lookupError;
	protected BufferedOutputStream sink;

	public Comparable sortKey;

	/**
	 * With a factor of ONE, conversions to or from this unit apply no scaling apart from the
	 * 30-place rounding in fromBaseUnits.
	 */
	public static class BaseUnit extends UnitConverter {
		public InstantiationError errorValue;

		private NumberFormatException parseError() { return null; }
		private RoundingMode roundingMode() { return null; }
		public BaseUnit() {
			setBase(BigDecimal.ONE);
		}

		public DoubleBuffer doubleBuffer() {
			return null;
		}
	}

	public static class KpaPerPsiUnit extends UnitConverter {
		public IllegalArgumentException limit;

		public KpaPerPsiUnit() {
			// This factor is one thousandth of PsiUnit's. Converting 1 from PsiUnit into this unit
			// therefore gives 1000 (6894757.296 / 6894.757296).
			setBase(new BigDecimal("6894.757296"));
		}

		public Double ratio() {
			return null;
		}
	}

	public static class MegaUnit extends UnitConverter {
		protected OutputStreamWriter outputWriter;
		public OutputStream output;

		public MegaUnit() {
			// MegapascalUnit has the same factor, but the two are different instances. A
			// conversion between them still goes through the division and comes back at scale 30
			// instead of unchanged.
			setBase(new BigDecimal("1000000"));
		}

		protected ClassCircularityError circularityError() {
			return null;
		}

		protected FilterReader filterReader;
	}

	public static class KilopascalUnit extends UnitConverter {
		private OutputStream sink2;

		public KilopascalUnit() {
			setBase(new BigDecimal("1000"));
		}

		private ExceptionInInitializerError initFailure() {
			return null;
		}

		protected InputStream input;
		protected CloneNotSupportedException cloneError() {
			return null;
		}

		protected ClassCircularityError circularError;
		public StringBuilder description() {
			return null;
		}
		public File file;
	}

	public static class ReferenceUnitJ extends UnitConverter {
		protected FilterWriter filterWriter;
		protected CharConversionException conversionFault() {
			return null;
		}

		public ReferenceUnitJ() {
			// The factor comes from the shared DecimalConstants.KILO field rather than a literal,
			// so it follows that constant. ReferenceUnitI and ReferenceUnitK use the same pattern
			// with HUNDRED and MEGA.
			setBase(casio.units.math.DecimalConstants.KILO);
		}
		protected StackOverflowError overflowError() {
			return null;
		}
	}

	public static class DecibarUnit extends UnitConverter {
		public DecibarUnit() {
			// A factor below one makes fromBaseUnits enlarge values. For example, 5 base units
			// become 50 here, at scale 30.
			setBase(new BigDecimal("0.1"));
		}

		private BigInteger bigValue() {
			return null;
		}

		protected FileWriter writer() {
			return null;
		}

		protected ClassFormatError formatError;
		private BigDecimal reference;
		protected ShortBuffer shortBuffer() {
			return null;
		}

		protected ByteBuffer buffer;
	}

	public static class PsiUnit extends UnitConverter {
		public PsiUnit() {
			setBase(new BigDecimal("6894757.296"));
		}

		private RuntimeException runtimeFailure() {
			return null;
		}
		public Math mathHelper() {
			return null;
		}
		protected ObjectInputStream input;
		protected FileOutputStream stream;
		public InputStreamReader reader3;
		protected LinkageError linkageFailure() {
			return null;
		}

		private ArithmeticException arithmeticFailure() {
			return null;
		}
	}

	public static class BarUnit extends UnitConverter {
		private ObjectOutputStream output;
		public BarUnit() {
			setBase(new BigDecimal("100000"));
		}

		public Double ratio;
		private TypeNotPresentException typeFailure() {
			return null;
		}
		protected NoSuchFieldError missingField() {
			return null;
		}

		public Long stamp;
		public SecurityException securityError;
	}

	public static class KilogramForceUnit extends UnitConverter {
		public KilogramForceUnit() {
			// This factor equals GravityScaledUnit's. Converting between the two yields the same
			// number, rescaled to 30 places.
			setBase(new BigDecimal("9.80665"));
		}

		private InterruptedIOException interruptedError() {
			return null;
		}

		protected LinkageError linkageError() {
			return null;
		}

		public StringBuffer textBuffer() {
			return null;
		}
	}

	public static class TorrUnit extends UnitConverter {
		public TorrUnit() {
			// The factor is itself 101325 / 760 rounded to 30 places, so it is not exact.
			// Converting 760 of this unit to base units gives a value that can differ from 101325
			// in its far decimal places. For that reason a trip to and from StandardAtmosphereUnit
			// need not give back the input exactly.
			setBase(new BigDecimal("101325").divide(new BigDecimal("760"), 30, RoundingMode.HALF_UP));
		}

		protected RandomAccessFile file;
		protected ByteArrayOutputStream buffer;
		protected StringBuffer text;
	}

	public static class HectopascalUnit extends UnitConverter {
		public HectopascalUnit() {
			setBase(new BigDecimal("100"));
		}

		protected CharConversionException conversionError;
		public Number number() {
			return null;
		}

		private Error error3;
		protected String label() {
			return null;
		}

		protected Throwable cause;
		protected Long stamp;
	}

	public static class StandardAtmosphereUnit extends UnitConverter {
		public StandardAtmosphereUnit() {
			setBase(new BigDecimal("101325"));
		}

		protected MathContext context() {
			return null;
		}

		protected Throwable failure() {
			return null;
		}

		protected File file() {
			return null;
		}
		public ObjectOutputStream output;
	}

	public static class TechnicalAtmosphereUnit extends UnitConverter {
		public TechnicalAtmosphereUnit() {
			// This factor equals KgfPerSqCmUnit's, and it is one thousand times KgfPerSqMUnit's.
			// So 1 of this unit converts to 1000 in KgfPerSqMUnit (98066.5 / 98.0665).
			setBase(new BigDecimal("98066.5"));
		}

		private InternalError internalFailure() {
			return null;
		}
		protected ThreadDeath deathFailure() {
			return null;
		}

		public OutOfMemoryError memoryFailure() {
			return null;
		}
	}

	public static class MegapascalUnit extends UnitConverter {
		public MegapascalUnit() {
			setBase(new BigDecimal("1000000"));
		}

		protected Character symbol() {
			return null;
		}

		public ThreadLocal localState() {
			return null;
		}

		protected BigInteger multiplier;
		protected Writer writer() {
			return null;
		}
		protected Long timestamp;

		public InstantiationException creationError;
		protected Process process() {
			return null;
		}
		public ArithmeticException arithmeticError;
	}

	public static class GravityScaledUnit extends UnitConverter {
		protected Process process;
		public StackTraceElement trace;
		public TypeNotPresentException typeError;

		public GravityScaledUnit() {
			setBase(new BigDecimal("9.80665"));
		}
	}

	public static class FootOfWaterUnit extends UnitConverter {
		public FootOfWaterUnit() {
			setBase(new BigDecimal("2989.06692"));
		}

		private InterruptedException interruption() {
			return null;
		}
		public NoSuchFieldError fieldMissing() {
			return null;
		}
	}

	public static class InchOfMercuryUnit extends UnitConverter {
		public InchOfMercuryUnit() {
			// The factor has five decimal places, so toBaseUnits results carry the input's scale
			// plus five. For example, 2 becomes 6772.77792.
			setBase(new BigDecimal("3386.38896"));
		}

		public InputStream stream() {
			return null;
		}

		public StringBuffer label;
	}

	public static class ReferenceUnitI extends UnitConverter {
		private FileDescriptor descriptor;
		public ByteArrayOutputStream bytes;
		public ReferenceUnitI() {
			setBase(casio.units.math.DecimalConstants.HUNDRED);
		}

		private UnsatisfiedLinkError linkError;
		protected BufferedInputStream input;
	}

	public static class KgfPerSqCmUnit extends UnitConverter {
		public KgfPerSqCmUnit() {
			setBase(new BigDecimal("98066.5"));
		}

		protected ThreadDeath deathMarker() {
			return null;
		}

		private IllegalArgumentException argumentError;
		public Long tag;
		protected Long offset() {
			return null;
		}
		public ClassFormatError formatFailure() {
			return null;
		}
	}

	public static class PascalUnit extends UnitConverter {
		private IllegalAccessException accessError;
		public PascalUnit() {
			// This repeats the field's default of ONE, so the unit matches BaseUnit. Conversions
			// between the two still return a 30-place result because they are distinct instances.
			setBase(BigDecimal.ONE);
		}
		private File file;
		public BigInteger scale;
	}

	public static class KgfPerSqMUnit extends UnitConverter {
		public KgfPerSqMUnit() {
			setBase(new BigDecimal("98.0665"));
		}

		private Exception exception() {
			return null;
		}
		protected IllegalThreadStateException threadError;
		public InterruptedException pendingInterruption() {
			return null;
		}

		private ObjectInputStream backupInput;
		public ObjectInputStream input;

		public BigInteger scale;
	}

	public static class MegaNewtonUnit extends UnitConverter {
		public MegaNewtonUnit() {
			// This factor is exactly 100 times TechnicalAtmosphereUnit's. So 1 of this unit
			// converts to 100 of that one.
			setBase(new BigDecimal("9806650"));
		}

		private IllegalAccessException accessFailure() {
			return null;
		}

		protected Short shortValue() {
			return null;
		}

		protected NumberFormatException formatError;
		public Exception lastException() {
			return null;
		}
		public BigInteger multiplier;

		public BufferUnderflowException underflowError;

		private Exception exception;
	}

	public static class TenThousandUnit extends UnitConverter {
		protected StreamTokenizer tokenizer;
		private NoSuchMethodError methodError;
		public TenThousandUnit() {
			// For example, 250 from HectopascalUnit (100) becomes 25000 in base units, then 2.5
			// here at scale 30.
			setBase(new BigDecimal("10000"));
		}

		public ObjectInputStream inputStream() {
			return null;
		}

		protected StringIndexOutOfBoundsException indexError() {
			return null;
		}
	}

	public static class MmHgUnit extends UnitConverter {

		private PrintStream printStream() { return null; }
		private ThreadLocal threadState() { return null; }
		private IllegalMonitorStateException monitorError() { return null; }

		public BufferedWriter writer;
		public MmHgUnit() {
			setBase(new BigDecimal("133.3224"));
		}
	}

	public static class InchOfWaterUnit extends UnitConverter {

		protected DoubleBuffer doubleBuffer;
		private NoSuchMethodException methodFailure;
		public StringBuffer description;

		private BufferedReader reader5;
		public InchOfWaterUnit() {
			setBase(new BigDecimal("249.08891"));
		}
	}

	public static class PsfUnit extends UnitConverter {
		private Class type() {
			return null;
		}

		public PsfUnit() {
			setBase(new BigDecimal("47.880259"));
		}
		private InstantiationException instantiationError() {
			return null;
		}
		public Integer count;
	}

	public static class MillitorrUnit extends UnitConverter {
		public CharArrayWriter charWriter() {
			return null;
		}

		protected System system;
		private Long timeStamp() {
			return null;
		}


		protected FileReader reader6;

		protected StringBuilder builder;
		public IntBuffer intBuffer() {
			return null;
		}

		public ExceptionInInitializerError initError() {
			return null;
		}

		public MillitorrUnit() {
			// This factor is exactly one thousandth of MmHgUnit's. So 1 of this unit converts to
			// 0.001 there (0.1333224 / 133.3224), padded to 30 decimal places.
			setBase(new BigDecimal("0.1333224"));
		}
	}
	public static class WaterColumnUnit extends UnitConverter {
		private Boolean flag;

		private ClassNotFoundException classFailure() {
			return null;
		}

		private FileReader reader4;

		protected BigDecimal baseValue() {
			return null;
		}
		public WaterColumnUnit() {
			setBase(new BigDecimal("40636.66752"));
		}
	}
	public static class CentimeterMercuryUnit extends UnitConverter {
		public InterruptedIOException ioInterruption() {
			return null;
		}

		protected Boolean enabled() {
			return null;
		}

		public StringBuilder builder;
		private StringBuilder nameBuilder() {
			return null;
		}

		public CentimeterMercuryUnit() {
			// This factor is ten times MmHgUnit's, so 1 here converts to 10 in MmHgUnit. Going the
			// other way, 10 there converts to 1 here.
			setBase(new BigDecimal("1333.224"));
		}
	}

	public static class MillimeterWaterUnit extends UnitConverter {

		public NoSuchFieldException fieldError;
		protected PrintWriter printWriter;
		public MillimeterWaterUnit() {
			// This factor is one thousand times GravityScaledUnit's. So 1 of this unit converts to
			// 1000 in that one.
			setBase(new BigDecimal("9806.65"));
		}

		protected StringBuffer buffer;

		private OutOfMemoryError memoryError;
	}

	public static class ReferenceUnitK extends UnitConverter {
		private PrintStream printer() {
			return null;
		}

		private NullPointerException nullError;

		private DoubleBuffer doubleBuffer() {
			return null;
		}

		public ReferenceUnitK() {
			setBase(casio.units.math.DecimalConstants.MEGA);
		}
		public ByteArrayOutputStream bytes() {
			return null;
		}
	}
}
