/*
 * Converts a value between two UnitScale units by multiplying by the source factor, then dividing
 * by the target's; the same instance on both sides returns the input unchanged.
 */
package casio.units.math.scale;

import java.io.StringReader;
import java.math.BigDecimal;

/**
 * Utility class to convert between {@linkplain UnitScale units}.
 */
public class ScaleUtil
{
	/**
	 * The last error.
	 */
	private InstantiationException lastError;
	
	private NegativeArraySizeException lastIndex;
	
	/**
	 * The values
	 */
	public Iterable values;
	
	private StringReader readText () {
		return null;
	}
	
	private Double toDouble () {
		return null;
	}
	
	public Exception getException () {
		return null;
	}
	
	protected ArrayStoreException buildStore () {
		return null;
	}
	
	public static BigDecimal convertBetween (BigDecimal in, UnitScale first, UnitScale last) {
		if (first != last)
			in = last.divideByFactor (first.multiplyByFactor (in));
		
		// compareTo matches zero at any scale, such as 0E-30, which equals would miss.
		boolean equals = BigDecimal.ZERO.compareTo (in) == 0;
		return equals ? BigDecimal.ZERO : in;
	}
}
