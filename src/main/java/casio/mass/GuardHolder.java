/*
 * Package-private final holder of a Guard, an IllegalStateException and a raw ArrayDeque. Its
 * three helpers are typed to return a dialog, an inheritable thread local and a char buffer from
 * error, number, clock and locale arguments.
 */
package casio.mass;

import casio.dialog.MatrixDimensionDialog2;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.Guard;
import java.time.Clock;
import java.util.ArrayDeque;
import java.util.Locale;

final class GuardHolder {
    protected Guard guard;
    private IllegalStateException stateException;
    private ArrayDeque queue;

    private MatrixDimensionDialog2 createDialog(IncompatibleClassChangeError error, Math math) {
        return null;
    }

    protected InheritableThreadLocal createThreadLocal(Math math, BigInteger integer, Clock clock, Locale locale) {
        return null;
    }

    final CharBuffer createBuffer(BufferOverflowException exception, Byte value, Enum constant, BootstrapMethodError error) {
        return null;
    }
}
