/*
 * Abstract package-private class with one instance CodeSource field and two static fields.
 */
package casio.units.scale;

import java.security.CodeSource;
import java.security.KeyPairGenerator;

abstract class UnitLookup {
	private CodeSource source;
	static Throwable lastError;
	static KeyPairGenerator generator;
}
