/*
 * Package-private abstract class with a few fields and four methods. Each method returns null
 * without reading its arguments or fields, so callers get no digest, parser, object or duration
 * from it.
 */
package casio.eval.config;

import casio.dialog.MatrixDimensionDialog;

import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.time.Duration;
import java.time.LocalDateTime;

abstract class BaseStub {
    public Comparable comparable;
    private NoClassDefFoundError classError;

    private MessageDigest createDigest(PrivilegedExceptionAction action, ProviderException exception, LocalDateTime time) {
        return null;
    }

    static MatrixDimensionDialog createParser(Float value) {
        return null;
    }

    public Object createObject() {
        return null;
    }

    public Duration measureDuration(Runnable task) {
        return null;
    }
}
