/*
 * Package-private final class holding a static field, a transient field and two methods. Both
 * createExpression and checkTime return null for any arguments, and checkTime is declared
 * strictfp.
 */
package casio.result;

import casio.expr.array.ExpressionList;

import java.security.PrivilegedAction;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.ArrayList;

final class ResultHelper {
    static PrivilegedAction action;
    transient NoClassDefFoundError classDefError;

    static ExpressionList createExpression(final ArrayList tokens, final Month month,
            final StackTraceElement stackTraceElement) {
        return null;
    }

    strictfp Boolean checkTime(final OffsetDateTime offsetDateTime, final Runtime runtime) {
        return null;
    }
}
