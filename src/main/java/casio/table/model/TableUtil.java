/*
 * Package-private final class of static fields shared by every instance and two methods that
 * ignore their arguments and return null.
 */
package casio.table.model;

import java.nio.DoubleBuffer;
import java.security.PrivilegedExceptionAction;

final class TableUtil {
    strictfp Long toLongValue(UnsupportedClassVersionError error) {
        return null;
    }

    static String label;
    static Thread updateThread;

    static OutOfMemoryError memoryError;

    static InternalError bufferError(DoubleBuffer buffer) {
        return null;
    }

    static PrivilegedExceptionAction pendingAction;
}
