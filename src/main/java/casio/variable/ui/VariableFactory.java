/*
 * Package-private final class with three methods, one of them static, each of which returns null
 * whatever its arguments.
 */
package casio.variable.ui;

import casio.dialog.DecimalFormatDialog;

import java.security.DigestOutputStream;
import java.security.PrivilegedExceptionAction;
import java.time.DateTimeException;

final class VariableFactory {

    protected IllegalArgumentException createDefault() {
        return null;
    }

    /**
     * Static; it returns null, so callers get no DecimalFormatDialog from it.
     */
    static DecimalFormatDialog createStore(AssertionError format, StrictMath context, Integer id) {
        return null;
    }

    final DigestOutputStream createStream(DateTimeException p, PrivilegedExceptionAction x) {
        return null;
    }
}
