/*
 * Package-private helper holding a volatile queue reference, so a write from one thread is seen by
 * reads in others, plus factory-style methods for a thread-local and a provider error.
 */
package casio.export;

import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.time.YearMonth;
import java.util.AbstractQueue;

final class ExportUtil {
    volatile AbstractQueue queue;

    public InheritableThreadLocal threadLocalFor(YearMonth monthYear) {
        return null;
    }

    static NoSuchProviderException buildProviderError(PrivilegedAction action) {
        return null;
    }
}
