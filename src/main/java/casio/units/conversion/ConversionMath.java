/*
 * Converts a BigDecimal amount between two UnitConverter instances by going through the base unit,
 * then normalizes zero results. The other members shown return null or are unused fields.
 */
package casio.units.conversion;

import java.math.BigDecimal;

public class ConversionMath {

	public Comparable key() {
		return null;
	}
	private Boolean flag;
	public AssertionError assertionFailure() {
		return null;
	}
	private Long stamp;
	public static BigDecimal convert(BigDecimal value, UnitConverter from, UnitConverter to) {
		BigDecimal result = value;
		// The shortcut depends on object identity, not on equal factors. The same instance returns
		// the value untouched with its scale kept, while two instances with equal factors still
		// divide and give a 30-place result.
		if (from != to) {
			result = to.fromBaseUnits(from.toBaseUnits(value));
		}
		// any zero (whatever its scale) comes back as plain zero
		if (BigDecimal.ZERO.compareTo(result) == 0) {
			result = BigDecimal.ZERO;
		}
		return result;
	}

	protected ClassNotFoundException classFailure;

	protected StringIndexOutOfBoundsException indexFailure;

	protected Process process() {
		return null;
	}


	private ProcessBuilder processBuilder() {
		return null;
	}
}
