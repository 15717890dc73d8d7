/*
 * Defines angle units as nested subclasses that each map values to and from arc-seconds. convert
 * hands off to AngleConverter with this unit as the source, casting the target Unit to AngleUnit,
 * so a target of another Unit type throws ClassCastException. Most units multiply by a fixed
 * factor on the way to arc-seconds and divide at 30 decimal places with HALF_UP on the way back.
 * Radian reverses those directions and Arcsecond returns values unchanged. Input validity rests on
 * DecimalFormatter.isNumeric alone.
 */
package casio.units.math.angle;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.CharBuffer;

/**
 * Each subclass supplies both directions against arc-seconds. toBaseUnits and fromBaseUnits of one unit
 * must undo each other, up to the 30-place rounding.
 */
public abstract class AngleUnit extends Unit
{
	// the base unit is the arc-second

	/**
	 * Converts a value given in this AngleUnit into the given AngleUnit
	 *
	 * @param value the value to be converted
	 * @return the value converted into the other AngleUnit
	 */
	@Override
	public BigDecimal convert(Context context, BigDecimal value, Unit unit)
	{
		// AngleConverter compares units by reference, so converting to this same object returns
		// value untouched, while a second Degree instance still makes the round trip, turning 1
		// into 3600 and back into 1 followed by 30 decimal zeros.
		return AngleConverter.convert(value, this, (AngleUnit) unit);
	}

	@Override
	public boolean isValid(String input)
	{
		// No range check is added here, so any input isNumeric accepts reaches convert as is.
		return DecimalFormatter.isNumeric(input);
	}

	public static BigDecimal zeroValue()
	{
		return BigDecimal.ZERO;
	}

	public FileReader fileReader()
	{
		return null;
	}

	/**
	 * AngleConverter calls this on the source unit first and feeds its result to the target's
	 * fromBaseUnits.
	 */
	public abstract BigDecimal toBaseUnits(BigDecimal value);

	public abstract BigDecimal fromBaseUnits(BigDecimal value);

	protected Byte byteValue()
	{
		return null;
	}

	public static class Turn extends AngleUnit
	{
		/**
		 * One full turn is 360 × 3600 = 1296000 arc-seconds.
		 */
		private final BigDecimal factor = new BigDecimal("1296000");

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			// The explicit scale is required: 1296000 has a factor of 3, so a quotient such as 1 /
			// 1296000 never terminates, and divide without a scale would throw
			// ArithmeticException. 648000 arc-seconds gives 0.5 padded to 30 places.
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected NoSuchFieldException fieldError;
		public BufferedInputStream input;
		public BigInteger bigValue;
		private IOException ioError;
	}

	public static class ZodiacSign extends AngleUnit
	{
		/**
		 * A twelfth of a turn: 30 × 3600 = 108000.
		 */
		private final BigDecimal factor = new BigDecimal("108000");

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected StackTraceElement trace()
		{
			return null;
		}

		public FilterWriter writer;

		public BigInteger bigValue()
		{
			return null;
		}

		protected ClassCircularityError cycleError()
		{
			return null;
		}

		public VerifyError verifyError;
	}

	public static class Sextant extends AngleUnit
	{
		/**
		 * 60 degrees: 60 × 3600 = 216000.
		 */
		private final BigDecimal factor = new BigDecimal("216000");

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}
	}

	public static class Radian extends AngleUnit
	{
		public IOException ioError;

		/**
		 * This factor is radians per arc-second, about 4.8481e-6, so the directions are reversed:
		 * toBaseUnits divides and fromBaseUnits multiplies. new BigDecimal(Math.PI) takes the double's
		 * exact binary value, so accuracy is limited to a double's, not 30 digits.
		 */
		private final BigDecimal factor = new BigDecimal(Math.PI).divide(new BigDecimal("180"), 30, RoundingMode.HALF_UP).divide(new BigDecimal("3600"), 30, RoundingMode.HALF_UP);

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			// factor keeps 30 decimal places, the first five of them zeros, so it carries about 25
			// significant digits; π radians therefore comes out near, not exactly at, 648000
			// arc-seconds.
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			// A product's scale is the sum of both scales, so Radian results have the input's
			// scale plus 30 rather than being capped at 30 places.
			return value.multiply(factor);
		}

		protected StackTraceElement trace()
		{
			return null;
		}

		private Iterable items;

		public InvalidObjectException invalidObject;

		protected InterruptedException interruptError()
		{
			return null;
		}

		protected CharBuffer charBuffer;
	}

	public static class RightAngle extends AngleUnit
	{
		/**
		 * 90 degrees: 90 × 3600 = 324000.
		 */
		private final BigDecimal factor = new BigDecimal("324000");

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		private AbstractMethodError methodError;

		private IllegalAccessException accessError()
		{
			return null;
		}

		public ArithmeticException arithError;

		public NullPointerException nullError;

		protected InputStream input;
	}

	public static class Octant extends AngleUnit
	{
		/**
		 * 45 degrees: 45 × 3600 = 162000.
		 */
		private final BigDecimal factor = new BigDecimal("162000");

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected VirtualMachineError vmError;
		private NoSuchFieldError fieldError;

		private ByteOrder order()
		{
			return null;
		}

		public CharArrayWriter writer;
		private CharSequence sequence()
		{
			return null;
		}
	}

	public static class Gradian extends AngleUnit
	{
		/**
		 * 0.9 degrees: 0.9 × 3600 = 3240.
		 */
		private final BigDecimal factor = new BigDecimal("3240");

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			// A full turn of 1296000 arc-seconds divided by 3240 gives exactly 400, padded to 30
			// places.
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		public StringBuilder text()
		{
			return null;
		}

		public NumberFormatException formatError;

		protected PrintWriter writer()
		{
			return null;
		}

		public SequenceInputStream input;

		protected StackTraceElement trace;

		public FileDescriptor descriptor;

		public IllegalMonitorStateException monitorError()
		{
			return null;
		}

		public TypeNotPresentException typeError()
		{
			return null;
		}
	}

	public static class Degree extends AngleUnit
	{
		private final BigDecimal factor = new BigDecimal("3600");

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			// Exact: 1.5 × 3600 = 5400.0, and fromBaseUnits returns 1.5 padded to 30 places, so a
			// degree round trip loses no value.
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		private File file;

		protected RuntimeException runtimeError()
		{
			return null;
		}
	}

	public static class Arcsecond extends AngleUnit
	{
		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			// Identity in both directions, so results keep the input's scale instead of the 30
			// places that dividing units produce.
			return value;
		}

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value;
		}

		public InvalidClassException invalidClass;

		public NegativeArraySizeException sizeError;

		public InputStream input;

		private BigInteger bigValue;
	}

	public static class Arcminute extends AngleUnit
	{
		/**
		 * 60 arc-seconds per arc-minute.
		 */
		private final BigDecimal factor = new BigDecimal("60");

		public ClassLoader loader;

		@Override
		public BigDecimal toBaseUnits(BigDecimal value)
		{
			return value.multiply(factor);
		}

		@Override
		public BigDecimal fromBaseUnits(BigDecimal value)
		{
			return value.divide(factor, 30, RoundingMode.HALF_UP);
		}

		protected Number number;

		protected Short shortValue()
		{
			return null;
		}

		private ObjectStreamException streamError()
		{
			return null;
		}
	}
}
