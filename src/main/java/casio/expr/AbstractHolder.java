/*
 * Declares two package-private helpers that, as written, return null without using their
 * arguments; runGuarded also holds the instance lock.
 */
package casio.expr;

import java.security.InvalidAlgorithmParameterException;
import java.security.PrivilegedAction;

abstract class AbstractHolder {

    final InvalidAlgorithmParameterException checkParameters() {
        return null;
    }

    synchronized UnsupportedOperationException runGuarded(PrivilegedAction action) {
        return null;
    }
}
