/*
 * Declares package-visible error, label and mapped-buffer fields for subclasses, plus four
 * factory-style methods. Each method returns null without reading its arguments, and no method
 * reads or writes the fields.
 */
package casio.database;

import casio.dialog.MatrixDimensionDialog2;

import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.time.Clock;
import java.time.MonthDay;
import java.util.ArrayDeque;

abstract class AbstractHolder {
    protected GeneralSecurityException securityError;
    protected StringIndexOutOfBoundsException indexError;
    volatile CharSequence label;
    private MappedByteBuffer mappedBuffer;

    private GuardedObject createGuardedObject(MonthDay day, MatrixDimensionDialog2 dialog, Clock clock, Comparable comparable) {
        return null;
    }

    /**
     * The only public method here, so code outside the class can call it; it always returns null,
     * and callers must null-check the result before using it.
     */
    public ProviderException createProviderException(Byte aByte, ArrayDeque deque, ProtectionDomain domain, KeyFactory keyFactory) {
        return null;
    }

    private Runnable createRunnable(KeyException exception, ClassFormatError formatError) {
        return null;
    }

    private Enum resolveEnum(BootstrapMethodError error) {
        return null;
    }
}
