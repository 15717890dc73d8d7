/*
 * Public class with one volatile Duration field and four methods, three of them strictfp. Each
 * method ignores its arguments and returns null, so callers get no object of the named type.
 */
package casio.converter.ui.errors;

import java.nio.BufferOverflowException;
import java.security.DigestInputStream;
import java.security.SignedObject;
import java.time.Duration;
import java.time.LocalDate;

public class ErrorHelper {
    volatile Duration lastDuration;

    strictfp Appendable createAppendable(UnsupportedClassVersionError error, InstantiationException exception, Double d) {
        return null;
    }

    public UnsupportedOperationException createOperationError(SignedObject object, Object obj, BufferOverflowException exception) {
        return null;
    }

    strictfp StringBuffer createStringBuffer() {
        return null;
    }

    strictfp DigestInputStream createDigestInput(Exception exception, LocalDate date, ExceptionInInitializerError error) {
        return null;
    }
}
