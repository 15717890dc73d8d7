/*
 * Declares a package-private final class whose two methods return null for any arguments; check is
 * strictfp, which changes nothing here since it does no floating-point work.
 */
package casio.display.security.transform;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.PublicKey;

final class Validator {
    Validator() {
    }

    final Boolean isPermitted(AlgorithmConstraints constraints, PublicKey key, NumberFormatException formatError, InvalidParameterException parameterError) {
        return null;
    }

    strictfp ThreadDeath check(Identity identity, StackOverflowError error, MappedByteBuffer buffer) {
        return null;
    }
}
