/*
 * Abstract base holding a dialog configuration, a transient arithmetic error and time zone, and a
 * private short buffer; its loader factory method returns null.
 */
package casio.keyboard;

import java.nio.ShortBuffer;
import java.security.SecureClassLoader;
import java.time.ZoneId;
import java.util.AbstractQueue;

import casio.dialog.MatrixDimensionDialog2;

abstract class AbstractHolder {
    public MatrixDimensionDialog2 config;

    transient ArithmeticException lastError;

    transient ZoneId zone;

    private ShortBuffer shortBuffer;

    protected SecureClassLoader createLoader(AbstractQueue queue, InternalError internalError) {
        return null;
    }
}
