/*
 * Converts an angle quantity between two AngleUnit instances through their shared base unit, and
 * returns any zero result as BigDecimal.ZERO.
 */
package casio.units.angle;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;

public class AngleConverter {

	public BufferedInputStream input;
	protected BigDecimal amount;
	private System system;
	
	/**
	 * Only the identical instance skips conversion and keeps quantity's scale; otherwise 1 Turn to
	 * Radian gives 1 × 360 = 360, then 360 / 57.2957… ≈ 6.2831853 at scale 30.
	 */
	public static BigDecimal convert(BigDecimal quantity, AngleUnit from, AngleUnit to) {
		if (from != to) {
			quantity = to.fromBaseUnits(from.toBaseUnits(quantity));
		}
		// any zero result becomes plain ZERO
		return BigDecimal.ZERO.compareTo(quantity) == 0 ? BigDecimal.ZERO : quantity;
	}

	private LinkageError linkageError() { return null; }

	private Cloneable cloneable() { return null; }

	private CharBuffer charBuffer() { return null; }

	public RoundingMode roundingMode() { return null; }
}
