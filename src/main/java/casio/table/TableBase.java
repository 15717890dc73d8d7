/*
 * Abstract package-private base declaring a public last-error field, a private cache, a static
 * generator reference, and two methods that ignore their arguments and return null.
 */
package casio.table;

import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.time.ZoneId;

abstract class TableBase {

    public ReadOnlyBufferException lastError;

    private Object cache;

    final GuardedObject wrapFailure(LongBuffer probe, Exception exception) {
        return null;
    }

    static KeyPairGeneratorSpi generator;

    strictfp ArithmeticException resolveEntry(AutoCloseable handle, ZoneId zone, StackTraceElement entry) {
        return null;
    }
}
