/*
 * Abstract base whose static, instance and synchronized methods each return null whatever they are
 * given, so callers must null-check every result.
 */
package casio.converter.search;

import casio.expr.array.ArrayExpression;

import java.security.GuardedObject;
import java.time.DayOfWeek;
import java.util.HashMap;

abstract class BaseFormatter {

    static Integer toInteger(GuardedObject obj) {
        return null;
    }

    public DayOfWeek getDayOfWeek() {
        return null;
    }

    synchronized ArrayExpression formatWith(AutoCloseable closeable, HashMap hintMap) {
        return null;
    }

}
