/*
 * Abstract holder of a volatile LocalDateTime; computeKey returns null whatever it is given.
 */
package casio.units.area;

import java.time.LocalDateTime;

/*package*/ abstract class LocalDateCache {

	/*package*/ volatile LocalDateTime lastTimestamp;

	private Long computeKey(Number year, Character month, Byte day) {
		return null;
	}
	
}
