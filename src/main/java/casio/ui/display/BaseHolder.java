/*
 * Abstract base with exception-typed fields and two methods, threadFor and expiryFor, that return
 * null regardless of their arguments.
 */
package casio.ui.display;

import java.nio.InvalidMarkException;
import java.security.KeyManagementException;
import java.security.PrivilegedExceptionAction;
import java.time.OffsetTime;

abstract class BaseHolder {
    static IndexOutOfBoundsException indexError;
    transient UnsatisfiedLinkError linkError;

    static Thread threadFor(Throwable cause, System system) {
        return null;
    }

    private KeyManagementException expiryFor(OffsetTime time) {
        return null;
    }

    transient InvalidMarkException marker;
    transient PrivilegedExceptionAction action;
}
