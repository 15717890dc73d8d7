/*
 * Final package-private class with a Short, a SecureClassLoader and a static exception field;
 * mapped returns null for any argument.
 */
package casio.units.table;

import java.nio.MappedByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.SecureClassLoader;

final class TableLoader {
	public java.lang.Short code;
	protected SecureClassLoader loader;
	static KeyManagementException keyError;

	final MappedByteBuffer mapped(InvalidKeyException exception) {
		return null;
	}
}
