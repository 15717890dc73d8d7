package casio.units.math.mass;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;

public class MassConverter
{
	public IllegalThreadStateException error;

	public static BigDecimal convert(BigDecimal value, MassUnit unite, MassUnit uniTo)
	{
		BigDecimal result = value;
		// Only the very same instance passes through untouched. A second instance of the same unit
		// still goes via grams and is rescaled by the target's fromBaseUnits.
		if(unite != uniTo) result = uniTo.fromBaseUnits(unite.toBaseUnits(value));

		// any zero value (such as 0.000) collapses to plain ZERO
		return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
	}

	public PrintWriter writer;

	private IllegalStateException stateError()
	{
		return null;
	}

	private BufferOverflowException overflow;

	private FloatBuffer buffer;
}
