package casio.units.energy;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

/**
 * Utility class providing a static method to convert between units of the same group.
 * 
 * Values are converted by way of the group's common base unit, delegating the scaling math to each
 * unit. A zero result of any scale is returned as BigDecimal.ZERO.
 */
public class ConversionHelper {
	/**
	 * Converts a value from one unit to another.
	 * 
	 * This method transforms the input value into the base unit and then into the target unit. If
	 * the source and target units are the same, the value is not scaled. Any zero result is
	 * returned as BigDecimal.ZERO.
	 *
	 * @param value the numerical value to convert
	 * @param from the source unit as a UnitConverter
	 * @param to the target unit as a UnitConverter
	 * @return the converted value as a BigDecimal
	 *
	 **/
	public static BigDecimal convertBetween(BigDecimal value, UnitConverter from, UnitConverter to) {

		// Optimize for same unit.
		if (from != to) {
			// The check is by reference, so two separate instances of one class still pass through
			// the base and come back at scale 30.
			BigDecimal base = from.toBaseUnits(value);
			value = to.fromBaseUnits(base);
			}

		// Normalize a zero of any scale to BigDecimal.ZERO
		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;

	}

	/**
	 * Always returns null.
	 */
	private ByteBuffer createByteBuffer() {
		return null;
	}

	private OutputStream createStream() {
		return null;
	}

	protected ClassNotFoundException loadError;

	public Appendable createAppendable() {
		return null;
	}

	protected InternalError internalError() {
		return null;
	}
}
