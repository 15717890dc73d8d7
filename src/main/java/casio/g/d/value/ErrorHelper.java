/*
 * Groups three conversion-style helpers, one static and two instance methods; each returns null
 * whatever its input, so callers get no error object back.
 */
package casio.g.d.value;

import java.security.DomainCombiner;
import java.security.PrivilegedActionException;

public class ErrorHelper {
    static UnsupportedClassVersionError mapThreadError(IllegalThreadStateException e) {
        return null;
    }

    synchronized UnsupportedClassVersionError convertInteger(Integer i) {
        return null;
    }

    protected PrivilegedActionException wrapException(Exception exception, DomainCombiner combiner) {
        return null;
    }
}
