/*
 * Pressure units convert through a common base unit. Each nested subclass fixes its factor in its
 * constructor by calling setBase. convert passes this unit and the target to
 * PressureConversionHelper.convertBetween, which multiplies by the source factor in toBaseUnits
 * and then divides by the target factor in fromBaseUnits. The factor is each instance's only
 * conversion state. isValid accepts any numeric text with no range limit, unlike the energy group.
 */
package casio.units.pressure;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import static casio.units.math.DecimalConstants.KILO;
import static casio.units.math.DecimalConstants.MEGA;

public abstract class PressureConverter extends Unit {
	// Factor from this unit into the common base unit
	private BigDecimal factor = BigDecimal.ONE;

	/**
	 * Multiplication is exact, and the scale adds up: 2 in MilliConverter (0.001163) gives
	 * 0.002326 base units.
	 */
	public BigDecimal toBaseUnits(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public BigDecimal convert(Context context, BigDecimal input, Unit units) {
		// A target that is not a PressureConverter throws ClassCastException. Only the very same
		// instance bypasses the multiply and the divide; any other pair is scaled even when the
		// factors are equal.
		return PressureConversionHelper.convertBetween(input, PressureConverter.this, (PressureConverter) units);

	}

	public BigDecimal fromBaseUnits(BigDecimal value) {
		// Rounding to 30 places with HALF_UP lets factors such as 1055.055852619992 divide without
		// throwing on non-terminating quotients. Every result therefore has scale 30, e.g. 1 base
		// unit into MicroConverter gives 10000000 with 30 zero decimals. A zero factor throws
		// ArithmeticException.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}


	@Override
	public boolean isValid(String text) {
		// Only the numeric check applies, so very large, very small or negative values all reach
		// conversion.
		return DecimalFormatter.isNumeric(text) ;
	}

	protected InputStreamReader createReader() {
		return null;
	}

	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	@Override
	public void setBase(BigDecimal newFactor) {
		// Replaces the factor without validation, and every later conversion by this instance uses
		// the new value.
		factor = newFactor;
	}
	
	protected NumberFormatException formatError() {
		return null;
	}

	protected Exception pendingError() {
		return null;
	}

	public UnsupportedClassVersionError versionError() {
		return null;
	}

	/**
	 * With factor one, converting into this unit returns the source's base value rescaled to 30
	 * places.
	 */
	public static class BaseUnitConverter extends PressureConverter {
		public BaseUnitConverter(){setBase(BigDecimal.ONE);}

		protected Integer number;
		private SequenceInputStream joinedStream;

	}

	public static class ScaledConverter extends PressureConverter {
		/**
		 * The factor is DecimalConstants.MEGA, so one value here equals MEGA base units.
		 */
		public ScaledConverter(){setBase(MEGA);}

		protected LineNumberReader lineReader;
		protected IncompatibleClassChangeError classChangeError;
		public OutputStreamWriter outputWriter;

		private ClassFormatError classFormatError() {
			return null;
		}

		protected Exception lastException() {
			return null;
		}

		public Runtime runtime() {
			return null;
		}

	}

	public static class EquivalentConverter extends PressureConverter {
		/**
		 * Has the same factor as BaseUnitConverter, but the two are separate instances, so 5
		 * converts to 5 with 30 zero decimals rather than staying unchanged.
		 */
		public EquivalentConverter(){setBase(BigDecimal.ONE);}

		private AbstractMethodError abstractMethodError() {
			return null;
		}

	}

	public static class PascalConverter extends PressureConverter {
		/**
		 * The factor is DecimalConstants.KILO.
		 */
		public PascalConverter(){setBase(KILO);}

		public LineNumberReader reader23;
		public StringBuffer buffer;
		protected FileWriter fileWriter;
		private NoSuchFieldError fieldError;

	}

	public static class MicroConverter extends PressureConverter {
		/**
		 * At 0.0000001, 10000000 values of this unit make 1 base unit.
		 */
		public MicroConverter(){setBase(new BigDecimal("0.0000001"));}

	}

	public static class MilliConverter extends PressureConverter {
		/**
		 * Example: 1000 units here make 1.163000 base units, and dividing by GasConverter's 1163
		 * gives 0.001 at scale 30.
		 */
		public MilliConverter(){setBase(new BigDecimal("0.001163"));}

		protected Double cachedDouble;
		private FilterOutputStream filter;

		public CharBuffer charBuffer() {
			return null;
		}

		public ArithmeticException divisionError() {
			return null;
		}

		public PrintWriter printer() {
			return null;
		}

	}

	public static class HectoConverter extends PressureConverter {
		/**
		 * MillimetreConverter's 4186.8 is exactly 1000 times this 4.1868, so 1 of its units
		 * converts to 1000 of these.
		 */
		public HectoConverter(){setBase(new BigDecimal("4.1868"));}

		protected Integer count;
		private ClassNotFoundException classLoadError;

		private FileNotFoundException fileError() {
			return null;
		}

		protected Exception exception() {
			return null;
		}

		public ObjectOutputStream objectOutput() {
			return null;
		}

	}

	public static class KilogramConverter extends PressureConverter {
		/**
		 * Quotients by this long factor rarely terminate, so conversions into this unit usually
		 * depend on the 30-place HALF_UP rounding.
		 */
		public KilogramConverter(){setBase(new BigDecimal("1055.055852619992"));}

		public BigInteger bigCount;
		private IllegalMonitorStateException monitorError;
		private IllegalStateException stateError;


	}

	public static class KiloConverter extends PressureConverter {
		/**
		 * Conversions into this unit divide by 0.29307107017222, and the 30-place rounding applies
		 * to the quotient.
		 */
		public KiloConverter(){setBase(new BigDecimal("0.29307107017222"));}
		

		public FloatBuffer floatBuffer;
		public OutputStreamWriter streamWriter;
		protected Integer intValue;

		public Number numberValue() {
			return null;
		}

	}

public static class PsiConverter extends PressureConverter {
	/**
	 * Values are multiplied by 17.5842642103332 into the base unit and divided by it on the way
	 * out.
	 */
	public PsiConverter(){setBase(new BigDecimal("17.5842642103332"));}



	protected ByteArrayInputStream byteStream;
	protected ProcessBuilder processor;
	private Process process;
	private InterruptedException interruptError;

	private SequenceInputStream inputSequence() {
		return null;
	}

	public ByteOrder byteOrder() {
		return null;
	}

}

public static class ThermalConverter extends PressureConverter {
	/**
	 * This factor is 1000 times MillimetreConverter's 4186.8, so 1 unit here converts to 1000 of
	 * those.
	 */
	public ThermalConverter(){setBase(new BigDecimal("4186800"));}



	private CharSequence sequence() {
		return null;
	}

	public FilterOutputStream filterStream() {
		return null;
	}

	public IntBuffer intBuffer() {
		return null;
	}

	public Runnable task() {
		return null;
	}

	private ObjectInputStream objectInput;
	private ExceptionInInitializerError lastInitError;
	public ExceptionInInitializerError initError;

}

public static class GasConverter extends PressureConverter {
	/**
	 * 1163 is 1000 times PoundForceConverter's 1.163 and 1000000 times MilliConverter's 0.001163,
	 * so conversions between these three give exact powers of ten.
	 */
	public GasConverter(){setBase(new BigDecimal("1163"));}

	private Cloneable cloneable;
	private IOException ioError() {
		return null;
	}

	private BigInteger bigValue() {
		return null;
	}

	private ClassCircularityError circularityError() {
		return null;
	}

	protected ArithmeticException arithmeticError() {
		return null;
	}

}

public static class MillimetreConverter extends PressureConverter {
	public MillimetreConverter(){setBase(new BigDecimal("4186.8"));}

	private ThreadDeath deathSignal;

	public ArrayIndexOutOfBoundsException indexError() {
		return null;
	}

	public StringReader stringReader() {
		return null;
	}

	protected ProcessBuilder processBuilder() {
		return null;
	}

	protected FileWriter openWriter() {
		return null;
	}

}

public static class PoundForceConverter extends PressureConverter {
	/**
	 * 1 unit here makes 1.163 base units, which is 1000 MilliConverter units.
	 */
	public PoundForceConverter(){setBase(new BigDecimal("1.163"));}

	public File file;
	public StrictMath mathHelper;
	private ObjectStreamField field;
	protected OutputStream output;

	private String labelText() {
		return null;
	}

}

public static class TorrConverter extends PressureConverter {
	/**
	 * The factor has 14 decimals, so even converting into this unit from itself through another
	 * instance rounds at 30 places.
	 */
	public TorrConverter(){setBase(new BigDecimal("745.69987158227022"));}

	public UnsatisfiedLinkError linkError;
	protected CharArrayReader charReader;
	protected DataOutputStream dataOutput;

}

static public class AtmosphereConverter extends PressureConverter {
	/**
	 * Values are scaled by 735.49875 into the base unit.
	 */
	public AtmosphereConverter(){setBase(new BigDecimal("735.49875"));}

}

public static class BarConverter extends PressureConverter {
	/**
	 * Example: 1 unit here converts to TorrConverter as 746 / 745.69987158227022, which does not
	 * terminate and is rounded at the 30th decimal.
	 */
	public BarConverter(){setBase(new BigDecimal("746"));}

	private Float floatValue;
	public Double doubleValue;
	public ClassCircularityError circularityFailure;

	private NoSuchMethodError methodError() {
		return null;
	}

	protected DataOutputStream dataStream() {
		return null;
	}

	public ShortBuffer shortBuffer() {
		return null;
	}

}

public static class GravityConverter extends PressureConverter {
	/**
	 * Values are scaled by 9810.657 into the base unit and divided by it when converting back.
	 */
	public GravityConverter(){setBase(new BigDecimal("9810.657"));}

	public Void voidValue;
	private UnsupportedEncodingException encodingError() {
		return null;
	}



	private AssertionError assertError() {
		return null;
	}

	private InputStreamReader readerFactory() {
		return null;
	}
	
	private java.lang.ProcessBuilder processFactory() {
		return null;
	}

}

}
