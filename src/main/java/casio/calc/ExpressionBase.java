/*
 * Abstract base with a public label, a volatile action, a private last-error field and a domain
 * shared by all instances. Both of its synchronized methods ignore their arguments and return
 * null, so callers must handle a null result.
 */
package casio.calc;

import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.time.Duration;
import java.time.OffsetTime;

abstract class ExpressionBase {

    public Appendable label;
    volatile PrivilegedExceptionAction action;
    private NoSuchMethodError lastError;
    static ProtectionDomain defaultDomain;

    synchronized Float evaluate(PolicySpi policy, Runtime runtime, IntBuffer buffer, Number number) {
        return null;
    }

    synchronized Short measure(Duration time, OffsetTime offset, DigestInputStream input, VerifyError error) {
        return null;
    }
}
