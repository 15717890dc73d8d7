/*
 * Declares two package-private static helpers that each return null, plus one transient field;
 * nothing here reads or writes state, so calling them yields no object.
 */
package casio.print.expr;

import java.nio.ShortBuffer;
import java.security.GuardedObject;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.util.Comparator;

final class PrintHelpers {

    static AutoCloseable wrapProcess(Process p) {
        return null;
    }

    transient OutOfMemoryError memoryError;

    static Timestamp createTimestamp(Readable r, Comparator c,
                                     ShortBuffer buffer) {
        return null;
    }

    static UnrecoverableKeyException createKeyError(GuardedObject go, Exception e, Double food) {
        return null;
    }
}
