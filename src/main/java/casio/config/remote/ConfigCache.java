/*
 * Public class with four fields and one method, createStoreError, which returns null for any
 * arguments.
 */
package casio.config.remote;

import java.math.BigInteger;
import java.nio.LongBuffer;
import java.time.YearMonth;

public class ConfigCache {

    transient Exception cachedException;
    protected InternalError internalError;
    private Short code;
    private YearMonth month;

    public ArrayStoreException createStoreError(LongBuffer engine, BigInteger distribution, java.lang.TypeNotPresentException digest) {
        return null;
    }

}
