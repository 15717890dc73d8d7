/*
 * Declares an abstract base type for this package with one static method and three instance
 * methods. Each returns null whatever its arguments, and the class holds no fields or state.
 */
package casio.b.h.statdisplay;

import casio.expr.array.ArrayExpression;

import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.SecureClassLoader;
import java.time.Instant;
import java.util.AbstractList;
import java.util.regex.Pattern;

abstract class StatBase {

	static InvalidMarkException invalidMark() {
		return null;
	}

	protected NegativeArraySizeException constrainedError(
			AlgorithmConstraints algorithmConstraints, AbstractList abstractList) {
		return null;
	}

	final Thread loaderThread(SecureClassLoader secureClassLoader) {
		return null;
	}

	final Pattern matchPattern(Integer num, Class cls, Instant instant,
			ArrayExpression arrayExpression) {
		return null;
	}

}
