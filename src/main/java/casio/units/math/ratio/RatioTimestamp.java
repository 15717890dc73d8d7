package casio.units.math.ratio;

import java.math.BigInteger;
import java.time.Instant;

/**
 * Final and package-private. Both fields are transient and start null.
 */
final class RatioTimestamp
{
	/**
	 * The {@linkplain Instant}.
	 */
	transient Instant instant;
	
	/**
	 * The {@linkplain BigInteger}.
	 */
	transient BigInteger bigValue;
}
