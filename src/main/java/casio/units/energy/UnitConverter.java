/*
 * Energy units convert values through a shared base unit. Each nested subclass fixes its factor in
 * its constructor by calling setBase. convert passes this unit and the target to
 * ConversionHelper.convertBetween, which calls toBaseUnits on the source and then fromBaseUnits on
 * the target. The factor is each instance's only conversion state, so a later setBase call changes
 * every conversion that instance makes afterwards. isValid checks text before conversion against a
 * ceiling measured in base units, not in the unit's own values.
 */
package casio.units.energy;

import android.content.Context;

import casio.units.math.DecimalFormatter;
import casio.units.math.Unit;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;

import static casio.units.math.DecimalConstants.KILO;

/**
 * Base class for the units of this group.
 * 
 * Each unit holds a factor that turns its values into the group's common base unit, so any two
 * units of the group convert through that base. Input is valid only if it is numeric and, in base
 * units, not above 1,000,000.
 */

public abstract class UnitConverter extends Unit {
	// Factor from this unit into the common base unit
	private BigDecimal factor = BigDecimal.ONE;

	@Override
	public BigDecimal convert(Context context, BigDecimal input, Unit units) {
		// The target is cast to UnitConverter, so a Unit from another group throws
		// ClassCastException. convertBetween compares the two units by identity, so only the same
		// instance skips scaling; two distinct instances with equal factors still go through the
		// multiply and the divide.
		return ConversionHelper.convertBetween(input, UnitConverter.this, (UnitConverter) units);
	}

	protected ProcessBuilder buildProcess() {
		return null;
	}

	/**
	 * Multiplication is exact, and the result's scale is the sum of the operands' scales, e.g. 2
	 * units of ThermochemicalConverter (17.85) give 35.70 base units.
	 */
	public BigDecimal toBaseUnits(BigDecimal value) {
		return value.multiply(factor);
	}

	@Override
	public boolean isValid(String text) {
		// The && short-circuits, so the BigDecimal constructor runs only for text that isNumeric
		// accepted. The ceiling applies after scaling: for DecimalTenConverter, "100000" becomes
		// 1000000 and passes, while "100001" becomes 1000010 and fails. compareTo ignores scale,
		// so "100000.0" also passes. There is no lower bound, so negative values pass.
		return DecimalFormatter.isNumeric(text) && toBaseUnits(new BigDecimal(text))
			.compareTo(BigDecimal.valueOf(1_000_000)) <= 0;
	}

	/**
	 * Dividing to 30 decimal places with HALF_UP keeps non-terminating quotients from throwing.
	 * The result always has scale 30, e.g. 35.70 / 17.85 gives 2 followed by 30 zero decimals,
	 * which is why ConversionHelper normalizes zeros. A zero factor makes this throw
	 * ArithmeticException.
	 */
	public BigDecimal fromBaseUnits(BigDecimal value) {
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	/**
	 * Replaces the factor without checks. A null factor makes the next toBaseUnits call throw
	 * NullPointerException.
	 */
	@Override
	public void setBase(BigDecimal newFactor) {
		factor = newFactor;
	}

	private NullPointerException nullError() {
		return null;
	}

	public SecurityException securityError() {
		return null;
	}

	public ReadOnlyBufferException bufferError() {
		return null;
	}

	/**
	 * The factor comes from DecimalConstants.KILO, so one value of this unit equals KILO base
	 * units.
	 */
	public static class DefaultUnitConverter extends UnitConverter {
		public DefaultUnitConverter(){
			setBase(KILO);
		}

		public BufferUnderflowException underflowError() {
			return null;
		}

		public CharBuffer createCharBuffer() {
			return null;
		}

	}


	/**
	 * With factor 10, 5 units become 50 base units, and the isValid ceiling works out to 100000 in
	 * this unit's own values.
	 */
	public static class DecimalTenConverter extends UnitConverter {
		public DecimalTenConverter(){
			setBase(new BigDecimal("10"));
		}

		protected Error errorValue;
		private FileInputStream inputStream;
	}


	/**
	 * Example: 1 unit here is 17.85 base units, which converts to 1.785 (at scale 30) in
	 * DecimalTenConverter.
	 */
	public static class ThermochemicalConverter extends UnitConverter {
		public ThermochemicalConverter(){
			setBase(new BigDecimal("17.85"));
		}

		protected String label;
		protected Short shortValue;
		private IllegalThreadStateException threadError;
		private File file;

		private SequenceInputStream sequenceStream() {
			return null;
		}

		private StringBuilder builder() {
			return null;
		}

		public NumberFormatException numberFormatError() {
			return null;
		}

	}


	/**
	 * With factor one, values already equal base units, so the isValid ceiling of 1000000 applies
	 * to the typed value itself.
	 */
	public static class IdentityConverter extends UnitConverter {
		public IdentityConverter(){
			setBase(BigDecimal.ONE);
		}

		private Exception cachedException;
		private Runnable callback;
		public Exception pendingException;

		protected IllegalAccessError accessError() {
			return null;
		}

		protected NotSerializableException serializationError() {
			return null;
		}

		protected ByteArrayInputStream emptyStream() {
			return null;
		}

		protected IllegalAccessError accessFailure() {
			return null;
		}

	}

	/**
	 * Shares factor one with IdentityConverter, yet as a separate instance it is still divided: 3
	 * converts to 3 with 30 zero decimals.
	 */
	public static class CompositeConverter extends UnitConverter {
		public CompositeConverter(){
			setBase(BigDecimal.ONE);
		}

		private LinkageError linkageError;
		private Integer cachedCount;
		private PrintWriter writer;
		public IncompatibleClassChangeError changeError;

		public Double doubleValue() {
			return null;
		}

		protected FloatBuffer createFloatBuffer() {
			return null;
		}

		public NotActiveException notActiveError() {
			return null;
		}

		public CharBuffer emptyCharBuffer() {
			return null;
		}

	}

}
