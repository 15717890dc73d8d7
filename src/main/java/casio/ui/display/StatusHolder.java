/*
 * Holds date-error, permission and state-error fields; getMatcher and getFault both return null,
 * getMatcher while holding the instance lock.
 */
package casio.ui.display;

import java.security.AllPermission;
import java.time.DateTimeException;
import java.util.regex.Matcher;

final class StatusHolder {
    transient AllPermission permission;
    static DateTimeException lastDateError;
    private DateTimeException dateError;

    synchronized Matcher getMatcher() {
        return null;
    }

    final InternalError getFault() {
        return null;
    }

    volatile InstantiationError stateError;
}
