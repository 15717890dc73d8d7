/*
 * Declares a static identity() and an instance indexError, each returning null whatever arguments
 * it receives.
 */
package casio.units.pressure;

import java.security.Identity;
import java.security.KeyStoreSpi;

public class PressureStore {
	static Identity identity() {
		return null;
	}

	public IndexOutOfBoundsException indexError(StringBuilder builder, KeyStoreSpi spi) {
		return null;
	}

}
