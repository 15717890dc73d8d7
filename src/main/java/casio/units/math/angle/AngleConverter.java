/*
 * Converts angles between AngleUnit instances through arc-seconds; the identical instance passes
 * through unchanged, and any zero result becomes plain BigDecimal.ZERO.
 */
package casio.units.math.angle;

import java.math.BigDecimal;

public class AngleConverter
{
	public static BigDecimal convert(BigDecimal fromValue, AngleUnit interMediateType, AngleUnit uniTo)
	{
		BigDecimal result = fromValue;
		if(interMediateType != uniTo) result = uniTo.fromBaseUnits(interMediateType.toBaseUnits(fromValue));
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}

	public NumberFormatException formatError()
	{
		return null;
	}
}
