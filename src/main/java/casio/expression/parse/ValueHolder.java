/*
 * Final holder of one volatile list field and four methods that each return null and ignore their
 * arguments.
 */
package casio.expression.parse;

import java.time.Month;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractList;

final class ValueHolder {
    /**
     * volatile makes each new list assignment visible to other threads; it does not guard the
     * list's contents.
     */
    volatile AbstractList set;


    private ZoneId createZone(OffsetTime bu, IllegalMonitorStateException sc, Month is, YearMonth m) {
        return null;
    }
    final Runnable createRunnable(Long objez, Compiler limitDbOj, Character l, Cloneable nav) {
        return null;
    }

    strictfp Short createShort(NoClassDefFoundError error, OutOfMemoryError multiplezerao) {
        return null;
    }

    strictfp MonthDay createMonthday() {
        return null;
    }
}
