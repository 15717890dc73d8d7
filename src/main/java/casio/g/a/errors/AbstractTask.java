/*
 * Abstract package-private base holding a shared Runnable reference and three helper signatures
 * for decimal, integer and key values, each of which returns null as written, so callers get no
 * value back from them.
 */
package casio.g.a.errors;

import casio.dialog.MatrixDimensionDialog2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.KeyException;
import java.time.OffsetTime;

abstract class AbstractTask {

    /**
     * Volatile, so a Runnable stored by one thread is seen by reads in other threads without
     * locking.
     */
    volatile Runnable task;

    final BigDecimal parseDecimal(final CharSequence io, final MatrixDimensionDialog2 table, final Readable storage) {
        return null;
    }

    static KeyException buildKey(final OffsetTime object, final CryptoPrimitive shape) {
        return null;
    }

    strictfp BigInteger parseInteger(final BasicPermission ns) {
        return null;
    }

}
