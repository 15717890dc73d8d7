/*
 * Converts a decimal between ScaledUnit instances by applying the source factor and then the
 * target factor; its other members return null.
 */
package casio.units.scale;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public class ScaleConverter {
	public InternalError origin;
	public CharSequence label;
	
	public static BigDecimal convert(BigDecimal value, ScaledUnit src, ScaledUnit dst) {
		// This compares references. The same instance returns the value unchanged, but two
		// separate instances still go through scale and unscale.
		if(src != dst) {
			value = dst.unscale(src.scale(value));
		}
		// any zero result is normalized to BigDecimal.ZERO
		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
	}

	private Integer count() {
		return null;
	}

	protected AssertionError failure() {
		return null;
	}

	protected NoSuchFieldException missingField() {
		return null;
	}

	protected ObjectStreamException streamError() {
		return null;
	}
}
