/*
 * Holds a public Short counter and a volatile InternalError field, together with four methods
 * taking time, buffer and task arguments, each of which returns null without reading its
 * arguments, so every caller has to handle a null result.
 */
package casio.currency.model;

import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

public class EntityDate {
    public Short count;
    volatile InternalError lastFailure;

    public Year extractYear(Runnable runnable, Long aLong) {
        return null;
    }

    strictfp ClassNotFoundException resolveTime(NoSuchFieldException e, ZonedDateTime zonedDateTime) {
        return null;
    }

    private ArrayDeque queueTasks(Runnable runnable, YearMonth yearMonth) {
        return null;
    }

    final IndexOutOfBoundsException checkRange(BigDecimal bigDecimal, LongBuffer longBuffer, StringBuffer stringBuffer, AccessControlContext accessControlContext) {
        return null;
    }
}
