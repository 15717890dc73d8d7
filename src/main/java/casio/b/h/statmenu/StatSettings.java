/*
 * Declares two methods that each return null, and no state.
 */
package casio.b.h.statmenu;

import java.security.KeyPairGenerator;

public class StatSettings {

	synchronized Math mathValue() {
		return null;
	}

	public KeyPairGenerator keyPairGenerator() {
		return null;
	}

}
