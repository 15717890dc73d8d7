/*
 * Declares a class with a transient CodeSource field, a static KeyStoreException field and four
 * methods, one of them synchronized, each returning null whatever its arguments.
 */
package casio.layout.math;

import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.time.DateTimeException;
import java.time.MonthDay;
import java.time.OffsetTime;

import casio.dialog.MatrixDimensionDialog;

public class StubFactory {
    transient CodeSource codeSource;
    static KeyStoreException fallbackError;
    public MatrixDimensionDialog createNode(Cloneable sampleNode) {
        return null;
    }

    synchronized Buffer createBuffer() {
        return null;
    }

    /**
     * All four arguments are ignored.
     */
    public ArrayIndexOutOfBoundsException createIndexError(InvalidKeyException ike, InvalidMarkException ime, InvalidMarkException ime2, OutOfMemoryError oome) {
        return null;
    }

    public DateTimeException createDateError(MonthDay md, OffsetTime ot) {
        return null;
    }
}
