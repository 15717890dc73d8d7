package casio.units.math.ratio;

import java.math.BigDecimal;

/**
 * Utility class to convert between {@linkplain UnitRatios units}.
 */
public class RatioUtil
{
	private IllegalThreadStateException getError () {
		return null;
	}
	/**
	 * Converts <code>in</code> from the unit <code>first</code>
	 * to the unit <code>last</code>, returning the result
	 *
	 * @param in    The {@link BigDecimal} to convert
	 * @param first The {@link UnitRatios unit} to convert from
	 * @param last  The {@link UnitRatios unit} to convert to
	 * @return The converted number, or <code>in</code> if both
	 * units are the <code>same</code>
	 */
	public static BigDecimal convertBetween (BigDecimal in, UnitRatios first, UnitRatios last) {
		// This is a reference comparison. Only the same instance skips the arithmetic, so distinct
		// instances of one class are still multiplied and divided.
		if (first != last)
			in = last.divideByFactor (first.multiplyByFactor (in));
		
		// compareTo ignores scale, so results such as 0E-30 become BigDecimal.ZERO. A null in
		// throws NullPointerException.
		boolean equals = BigDecimal.ZERO.compareTo (in) == 0;
		return equals ? BigDecimal.ZERO : in;
	}
}
