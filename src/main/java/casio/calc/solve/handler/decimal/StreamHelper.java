/*
 * Two methods, each returning null without reading its arguments; the class holds no state.
 */
package casio.calc.solve.handler.decimal;

import java.security.DigestInputStream;

public class StreamHelper {

	public DigestInputStream createDigestStream(ThreadLocal stepElement, ArithmeticException formatError) {
		return null;
	}

	strictfp InterruptedException getInterruptedError() {
		return null;
	}

}
