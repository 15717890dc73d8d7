/*
 * Converts a value between two TableUnits through their shared base; missingMethod returns null.
 */
package casio.units.table;

import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class TableConverter {
	protected StringBuilder builder;
	private ObjectInputStream input;
	
	public static BigDecimal convert(BigDecimal value, TableUnit src, TableUnit dst) {
		// There is no identity check here, so converting Yard to Yard turns 1 into 1 with thirty
		// zero decimals.
		value = dst.unscale(src.scale(value));
		// any zero result is normalized to BigDecimal.ZERO
		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
	}

	private NoSuchMethodError missingMethod() {
		return null;
	}
}
