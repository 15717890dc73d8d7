/*
 * A package-private final class with three fields that nothing here assigns and three methods that
 * each return null. resolveMonitor is synchronized, so concurrent calls on one instance take its
 * lock.
 */
package casio.f.converter;

import java.nio.ReadOnlyBufferException;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.Timestamp;

final class OperatorState {

	protected ClassFormatError formatError;
	volatile UnsatisfiedLinkError linkError;
	transient IllegalMonitorStateException monitorError;

	synchronized IllegalMonitorStateException resolveMonitor(final InvalidParameterException length, final ProcessBuilder provider) {
		return null;
	}

	protected ReadOnlyBufferException timestampError(final Timestamp keystore) {
		return null;
	}

	static KeyFactorySpi keyFactory() {
		return null;
	}
}
