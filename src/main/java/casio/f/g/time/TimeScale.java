/*
 * Time units that convert by passing each value through seconds. TimeScale.convert casts the
 * target and hands both units to TimeConverter, which calls the source's toBaseUnits and then the
 * target's fromBaseUnits. Each nested unit holds one final seconds-per-unit factor: toBaseUnits
 * multiplies by it exactly, and fromBaseUnits divides by it with HALF_UP rounding at 30 decimal
 * places. Second is the exception, returning its input both ways. Conversion reads only these
 * final factors, so calls need no order, and validity is a plain numeric check with no lower
 * bound.
 */
package casio.f.g.time;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Every unit converts through seconds. toBaseUnits turns this unit into seconds and fromBaseUnits turns
 * seconds into this unit.
 */
public abstract class TimeScale extends Unit {

	/**
	 * The factor is 365 × 86400 seconds. Two common years become 63072000 s, and 15768000 s comes
	 * back as 0.5 padded to 30 decimal places.
	 */
	public static class CommonYear extends TimeScale {

		public Runtime runtime;
		private NoSuchMethodError methodError;
		private final BigDecimal yearSeconds = new BigDecimal("31536000");

		private TypeNotPresentException createTypeError() {
			return null;
		}

		public FilterInputStream getInput() {
			return null;
		}

		public LineNumberReader getReader() {
			return null;
		}

		/**
		 * Division rounds HALF_UP at 30 decimal places. The multiply in toBaseUnits is exact.
		 */
		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(yearSeconds, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(yearSeconds);
		}
	}

	/**
	 * Identity unit: both methods return the same BigDecimal they receive, so seconds keep their
	 * input scale and are never rounded.
	 */
	public static class Second extends TimeScale {

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value;
		}

		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value;
		}

		private StringIndexOutOfBoundsException indexError;
	}

	public static class Millisecond extends TimeScale {

		/**
		 * This is stored as seconds per millisecond, so toBaseUnits multiplies (250 ms × 0.001 =
		 * 0.250 s) and fromBaseUnits divides (1.5 s ÷ 0.001 = 1500 at scale 30). Inverting the
		 * factor would swap both results.
		 */
		private final BigDecimal secondsPerMillisecond = new BigDecimal("0.001");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(secondsPerMillisecond, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(secondsPerMillisecond);
		}

		private Iterable createIterable() {
			return null;
		}

		public ArrayStoreException createStoreError() {
			return null;
		}

		private Boolean createBoolean() {
			return null;
		}

		public Character getCharacter() {
			return null;
		}
	}

	public static class Microsecond extends TimeScale {

		/**
		 * Same pattern as Millisecond with 0.000001 s per unit: 3 s becomes 3000000 at scale 30,
		 * and 5 units become 0.000005 s exactly.
		 */
		private final BigDecimal secondsPerMicro = new BigDecimal("0.000001");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(secondsPerMicro, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(secondsPerMicro);
		}

		protected Cloneable createCloneable() {
			return null;
		}

		public BufferedOutputStream openOutput() {
			return null;
		}

		private UnsupportedOperationException unsupported;
		public String label;
		protected ByteArrayOutputStream output;
	}

	public static class Minute extends TimeScale {

		/**
		 * With 60 s per minute, 5400 s divides to 90 at scale 30, and 1.5 minutes multiplies to
		 * 90.0 s.
		 */
		private final BigDecimal secondsPerMinute = new BigDecimal("60");

		public String getName() {
			return null;
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(secondsPerMinute, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(secondsPerMinute);
		}

		protected InvalidClassException createClassException() {
			return null;
		}

		protected StringReader getReader() {
			return null;
		}

		protected BigInteger bigValue;
	}

	public static class Hour extends TimeScale {

		/**
		 * 3600 = 60 × 60 seconds, so 5400 s divides to 1.5 at scale 30.
		 */
		private final BigDecimal secondsPerHour = new BigDecimal("3600");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(secondsPerHour, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(secondsPerHour);
		}

		protected ThreadDeath threadDeath;
		protected ObjectInputStream input;
		public ObjectOutputStream output;
		public Integer value;
	}

	public static class Day extends TimeScale {

		/**
		 * 86400 = 24 × 3600 seconds.
		 */
		private final BigDecimal daySeconds = new BigDecimal("86400");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(daySeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(daySeconds);
		}

		private Exception createException() {
			return null;
		}
	}

	public static class Week extends TimeScale {

		/**
		 * 604800 = 7 × 86400 seconds.
		 */
		private final BigDecimal weekSeconds = new BigDecimal("604800");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(weekSeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(weekSeconds);
		}

		public Exception error;
	}

	public static class Fortnight extends TimeScale {

		/**
		 * 1209600 is twice the Week factor, so one fortnight passes through 1209600 s and arrives
		 * as 2 weeks at scale 30.
		 */
		private final BigDecimal fortnightSeconds = new BigDecimal("1209600");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(fortnightSeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(fortnightSeconds);
		}

		public OutOfMemoryError memoryError;
		protected BufferUnderflowException underflowError;
	}

	public static class GregorianYear extends TimeScale {

		/**
		 * Decade, Century and Millennium use exactly 10, 100 and 1000 times this factor, so a
		 * millennium converts to 1000 of these years at scale 30.
		 */
		private final BigDecimal yearSeconds = new BigDecimal("31556952");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(yearSeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(yearSeconds);
		}

		private InputStream input;
		public FilterWriter writer;
		protected ArrayStoreException storeError;
		private CharSequence sequence;
	}

	public static class Decade extends TimeScale {

		/**
		 * 315569520 = 10 × 31556952, so 1 decade becomes 315569520 s and then 10 GregorianYear
		 * units.
		 */
		private final BigDecimal decadeSeconds = new BigDecimal("315569520");

		public ByteBuffer getBuffer() {
			return null;
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(decadeSeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(decadeSeconds);
		}

		public OutputStream getOutput() {
			return null;
		}

		protected ByteOrder getByteOrder() {
			return null;
		}
	}

	public static class Century extends TimeScale {

		/**
		 * 3155695200 = 100 × 31556952 seconds.
		 */
		private final BigDecimal centurySeconds = new BigDecimal("3155695200");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(centurySeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(centurySeconds);
		}

		public Class getType() {
			return null;
		}

		public LineNumberReader getReader() {
			return null;
		}

		protected NotSerializableException createSerializableError() {
			return null;
		}

		protected ByteBuffer createBuffer() {
			return null;
		}

		private NegativeArraySizeException sizeError;
	}

	public static class LeapYear extends TimeScale {

		/**
		 * 366 × 86400 seconds: 31622400 s converts to exactly 1 here but to 1.0027397260… common
		 * years.
		 */
		private final BigDecimal leapYearSeconds = new BigDecimal("31622400");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(leapYearSeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(leapYearSeconds);
		}

		private Long createLong() {
			return null;
		}

		protected CharConversionException createConversionError() {
			return null;
		}
	}

	public static class TropicalYear extends TimeScale {

		/**
		 * Not a whole number of seconds. The product in toBaseUnits stays exact, and only the
		 * division in fromBaseUnits rounds.
		 */
		private final BigDecimal yearSeconds = new BigDecimal("31556925.19008");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(yearSeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			// The product's scale grows by the factor's five decimals, so 2 gives 63113850.38016 s
			// with nothing lost.
			return value.multiply(yearSeconds);
		}

		protected InvalidClassException createClassException() {
			return null;
		}

		protected Double getDouble() {
			return null;
		}

		private IndexOutOfBoundsException indexError;
		public UnsupportedOperationException unsupported;
	}

	public static class SiderealYear extends TimeScale {

		/**
		 * Not a whole number of seconds, so fromBaseUnits results always round at 30 places.
		 */
		private final BigDecimal yearSeconds = new BigDecimal("31558149.7635456");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(yearSeconds, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			// Multiplying adds seven decimal places to the input's scale; 1 becomes
			// 31558149.7635456 s.
			return value.multiply(yearSeconds);
		}
		
		public Character getCharacter() {
			return null;
		}

		protected ArithmeticException createArithmeticError() {
			return null;
		}

		public BufferedWriter getWriter() {
			return null;
		}

		private FilterOutputStream createOutput() {
			return null;
		}

		private InstantiationError instantiationError;
		private PrintStream printer;
		protected Double cachedValue;
	}

	public static class Millennium extends TimeScale {

		/**
		 * Holds seconds per millennium, 1000 × 31556952, and is applied like every other factor.
		 */
		private final BigDecimal yearMillis = new BigDecimal("31556952000");

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value) {
			return value.divide(yearMillis, 30, RoundingMode.HALF_UP);
		}
		
		@Override
		public BigDecimal toBaseUnits(BigDecimal value) {
			return value.multiply(yearMillis);
		}

		public Runnable getRunnable() {
			return null;
		}

		private FilterReader createFilterReader() {
			return null;
		}

		private ClassFormatError formatError;
		public CharArrayReader reader;
		private ReadOnlyBufferException bufferError;
	}
	
	public BufferedInputStream stream;
	public MappedByteBuffer mappedBuffer;

	@Override
	public BigDecimal convert(Context context, BigDecimal value, Unit targetUnit) {
		// The cast throws ClassCastException when the target is not a time unit; the source is
		// always this instance.
		TimeScale targetTimeUnit = (TimeScale) targetUnit;
		return TimeConverter.convert(value, this, targetTimeUnit);
	}

	@Override
	public boolean isValid(String text) {
		// Only DecimalFormatter.isNumeric decides, with no lowest-value comparison as the
		// temperature scales have.
		return DecimalFormatter.isNumeric(text);
	}

	/**
	 * Implementations take seconds and divide by their factor at scale 30 with HALF_UP, except
	 * Second, which returns its input.
	 */
	public abstract BigDecimal fromBaseUnits(BigDecimal value);
	
	/**
	 * Implementations return seconds by exact multiplication, which TimeConverter feeds straight
	 * into the target's fromBaseUnits.
	 */
	public abstract BigDecimal toBaseUnits(BigDecimal value);
}
