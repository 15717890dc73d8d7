/*
 * Package-private abstract base with three methods that each return null for any arguments; no
 * method reads its parameters, keeps state or calls another.
 */
package casio.expression.eval.number;

import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyStore;
import java.security.Timestamp;
import java.time.OffsetDateTime;

abstract class AbstractHolder {
    synchronized Integer createInternal(Timestamp nav, BufferUnderflowException jav) {


        return null;
    }

    public Object createInternalAccess(OutOfMemoryError waste, OffsetDateTime javaService, ReadOnlyBufferException smash, KeyStore possible) {


        return null;
    }

    /**
     * Final, so every subclass inherits this null-returning version unchanged.
     */
    final SecurityException createSecurity() {
        return null;
    }
}
