/*
 * Package-private final class with a protected field and a static field that nothing here reads.
 * Its four methods each return null whatever arguments they receive.
 */
package casio.calc.util;

import casio.expr.array.ExpressionList;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.ProtectionDomain;
import java.time.LocalDateTime;

final class ParseRules {

    protected StringIndexOutOfBoundsException rules;
    static UnknownError defaultMarker;

    final AssertionError parseToken(ClassCastException clsError, ByteBuffer buffer, IllegalThreadStateException stateError, StackOverflowError stackErr) {
        return null;
    }

    /**
     * Locks on the instance yet still returns null, so a caller must not dereference the result.
     */
    synchronized StringIndexOutOfBoundsException resolveNode(ExpressionList node, ThreadLocal tls, ProtectionDomain domain, ArrayIndexOutOfBoundsException boundsErr) {
        return null;
    }

    private BootstrapMethodError createError() {
        return null;
    }

    protected LocalDateTime parseDate(AlgorithmParameters algorithmParameters) {
        return null;
    }
}
