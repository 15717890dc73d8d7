/*
 * Holds a static stack-trace element, a volatile thread-death cause, an access error and a worker
 * thread; keyForDay and lastFailure return null.
 */
package casio.table.ui;

import java.security.AccessControlException;
import java.security.PrivateKey;
import java.time.DayOfWeek;

final class TableHelper {
    static StackTraceElement traceElement;
    volatile ThreadDeath deathCause;
    static PrivateKey keyForDay(DayOfWeek day) {
        return null;
    }

    final RuntimeException lastFailure() {
        return null;
    }
    protected AccessControlException accessError;
    public Thread worker;
}
