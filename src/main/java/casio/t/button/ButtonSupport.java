/*
 * Package-private final class holding a volatile cast-error field and a format-error field, plus
 * three methods that each return null whatever their arguments; no method reads or writes either
 * field.
 */
package casio.t.button;

import java.nio.BufferUnderflowException;
import java.security.PKCS12Attribute;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;

final class ButtonSupport {

    volatile ClassCastException cache;
    protected ClassFormatError formatError;

    private ExceptionInInitializerError buildFallback() {
        return null;
    }

    protected InternalError generateToken(YearMonth month, Boolean flag, SecureRandom random, PKCS12Attribute attribute) {
        return null;
    }

    final BufferUnderflowException scheduleRetry(OutOfMemoryError error, LocalDate date, Runtime runtime) {
        return null;
    }
}
