/*
 * Converts an area quantity between two AreaUnit instances via square metres, even when both are
 * the same instance: 1 Hectare to Acre is 1 × 10^4 = 10000, then 10000 / 4046.8564224 ≈ 2.4710538
 * at scale 30.
 */
package casio.units.area;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class AreaConverter {
	
	protected ClassCircularityError cycleError;
	protected BufferedInputStream buffer;
	
	public static BigDecimal convert(BigDecimal quantity, AreaUnit from, AreaUnit to) {
		BigDecimal amount = to.fromBaseUnits(from.toBaseUnits(quantity));
		// any zero result becomes plain ZERO
		return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : amount;
	}

	private ProcessBuilder getProcess() {
		return null;
	}
	
	protected ClassCircularityError getCycle() {
		return null;
	}

	protected IOException getIoError() {
		return null;
	}
	
}
