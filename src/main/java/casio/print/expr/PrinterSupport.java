/*
 * Declares an abstract holder of a transient expression-list field and two methods that each
 * return null.
 */
package casio.print.expr;

import casio.expr.array.ExpressionList;
import java.security.ProtectionDomain;
import java.time.DayOfWeek;

abstract class PrinterSupport {

    transient ExpressionList holder;

    private DayOfWeek scheduleDay(ProtectionDomain domain, Thread thread, Runnable task) {
        return null;
    }

    public CharSequence describe(ThreadDeath death) {
        return null;
    }
}
