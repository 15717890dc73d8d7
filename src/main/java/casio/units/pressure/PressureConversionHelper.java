/*
 * Converts a pressure value between two PressureConverter units by scaling into the common base
 * and back out, skipping the scaling when both are the same instance.
 */
package casio.units.pressure;

import java.math.BigDecimal;

public class PressureConversionHelper {
	public static BigDecimal convertBetween(BigDecimal value, PressureConverter from, PressureConverter to) {
		if (from != to) {
			BigDecimal base = from.toBaseUnits(value);
			value = to.fromBaseUnits(base);
			}
		// Normalize a zero of any scale to BigDecimal.ZERO
		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO: value;
	}
	
}
