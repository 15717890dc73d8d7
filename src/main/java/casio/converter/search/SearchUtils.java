/*
 * Keeps a private identity scope that nothing here reads. Its four methods, static and instance
 * alike, return null for any input, so each result needs a null check before use.
 */
package casio.converter.search;

import java.nio.ReadOnlyBufferException;
import java.security.IdentityScope;
import java.security.PrivilegedAction;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.Year;

public class SearchUtils {

    private IdentityScope identityScope;

    public DayOfWeek resolveDay(Long daySeed, ReadOnlyBufferException offsetDays, PrivilegedAction privilegedAction, MonthDay customDate) {
        return null;
    }

    static Year currentYear() {
        return null;
    }

    static NegativeArraySizeException unusedException(Exception exception) {
        return null;
    }

    protected CharSequence describeError(OutOfMemoryError memErr, AssertionError assertErr) {
        return null;
    }
}
